// Stand-in for Compose UI PaddingValues: insets as padding values.
package unnamed;

public interface Insets {
    double left(LayoutDirection a0);
    double right(LayoutDirection a0);
    float top();
}
