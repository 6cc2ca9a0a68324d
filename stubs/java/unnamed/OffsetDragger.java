// Stand-in for AnchoredDragScope: drag-to-offset scope.
package unnamed;

public class OffsetDragger {
}
