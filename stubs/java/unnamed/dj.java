// Stand-in for Compose UI Alignment: 2D alignment.
package unnamed;

public interface dj {
}
