// Stand-in for Compose UI PaddingValues: insets as padding values.
package unnamed;

public interface Insets {
    float left(LayoutDirection a0);
    float right(LayoutDirection a0);
    float top();
}
