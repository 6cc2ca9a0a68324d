// Stand-in for Compose UI PointerInputModifierNode: receives pointer events.
package unnamed;

public interface PointerInputNode {
}
