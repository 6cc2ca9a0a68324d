// Stand-in for Scoped material content composable renderer.
package unnamed;

public class ScopedContent {
}
