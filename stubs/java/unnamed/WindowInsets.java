// Stand-in for Compose UI WindowInsets/PaddingValues from system bars.
package unnamed;

public interface WindowInsets {
    default Object right(Listener a0) { return null; }
    default float top() { return 0f; }
    default void left(Listener a0) {}
}
