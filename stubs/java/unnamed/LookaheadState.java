// Stand-in for Compose UI LayoutNodeLayoutDelegate: per-node measure/layout pass state.
package unnamed;

public class LookaheadState {
    public CoordinateMap getNode() { return null; }
    public boolean nested;
    public Object pass;
    public uz0 root;
}
