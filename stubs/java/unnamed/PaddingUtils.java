// Stand-in for WindowInsets.asPaddingValues and padding modifier.
package unnamed;

public class PaddingUtils {
}
