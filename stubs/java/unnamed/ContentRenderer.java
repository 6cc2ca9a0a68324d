// Stand-in for Text context menu content rendering composable.
package unnamed;

public class ContentRenderer {
}
