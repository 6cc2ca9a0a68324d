// Stand-in for Compose UI PaddingValues: insets as padding values.
package unnamed;

public interface Insets {
    default double left(LayoutDirection a0) { return 0.0; }
    default double right(LayoutDirection a0) { return 0.0; }
    default float top() { return 0f; }
}
