// Stand-in for DraggableAnchors.
package unnamed;

public class AnchorMap {
}
