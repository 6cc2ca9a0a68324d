// Stand-in for AnchoredDraggableState.
package unnamed;

public class AnchoredState {
}
