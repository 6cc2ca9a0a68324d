// Stand-in for Compose UI BringIntoViewModifierNode: brings child into view.
package unnamed;

public interface ChildRevealer {
}
