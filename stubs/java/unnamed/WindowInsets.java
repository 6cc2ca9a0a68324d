// Stand-in for Compose UI WindowInsets (in dp, from the system bars): left and right by layout direction, top.
package unnamed;

public interface WindowInsets {
    float right(Listener direction);
    float top();
    float left(Listener direction);
}
