// Stand-in for Compose foundation OffsetNode (Modifier.offset(x, y) in dp; rtlAware mirrors x for RTL).
package unnamed;

public class OffsetNode extends LayoutNodeBase {
    public float x, y;
    public boolean rtlAware;

    public OffsetNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
