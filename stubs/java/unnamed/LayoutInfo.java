// Stand-in for Compose UI layout info held by subcompose slot state.
package unnamed;

public class LayoutInfo {
}
