// Stand-in for Compose UI BringIntoViewModifierNode: brings a child's bounds (from boundsProvider) into view.
package unnamed;

public interface ChildRevealer {
    Object runCoroutine(CoordinateMap childCoordinates, ActionTask2 boundsProvider, Continuation2 continuation);
}
