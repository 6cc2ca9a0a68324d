// Stand-in for Compose foundation OffsetNode as Modifier.absoluteOffset/offset builds it (see OffsetNode).
package unnamed;

public class PositionNode extends OffsetNode {
    public PositionNode(float x, float y, boolean rtlAware) {
        super(x, y, rtlAware);
    }
}
