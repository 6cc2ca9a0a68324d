// Stand-in for Compose UI LayoutNode (obfuscated name); Icons is the full node.
package unnamed;

public abstract class uz0 {
    public static final oz0 V = new oz0((byte) 0);
    public LayoutDelegate J = new LayoutDelegate();
    public NodeHolder I = new NodeHolder();
    boolean visible = true;
    boolean stroked;
    boolean filled;

    public abstract ne1 z();

    public abstract Object n();

    public boolean isVisible() { return visible; }
    public void setStroked(boolean v) { stroked = v; }
    public void setFilled(boolean v) { filled = v; }
    public void reset() { stroked = filled = false; }

    public static void applyState$default(uz0 node, boolean force, int mask) { node.visible = true; }

    public static void refreshState$default(uz0 node, boolean force, int mask) { node.visible = true; }
    public Object B(Object a0, nh0 a1, Object a2, boolean a3) { return null; }
}
