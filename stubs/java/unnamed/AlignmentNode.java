// Stand-in for Compose foundation WrapContentNode: its alignment maps (free space IntSize, layout
// direction) to an IntOffset.
package unnamed;

public class AlignmentNode extends LayoutNodeBase {
    public ActionCallback2 alignment;
}
