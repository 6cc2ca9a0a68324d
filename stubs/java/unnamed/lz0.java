// Stand-in for Compose UI LayoutModifierNode (scroll container node) (uncertain).
package unnamed;

public interface lz0 {
}
