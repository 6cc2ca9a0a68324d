// Stand-in for Compose UI WindowInsets/PaddingValues from system bars.
package unnamed;

public interface WindowInsets {
    Object right(Listener a0);
    float top();
    void left(Listener a0);
}
