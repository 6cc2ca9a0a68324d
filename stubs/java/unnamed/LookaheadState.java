// Stand-in for Compose UI LayoutNodeLayoutDelegate: per-node measure/layout pass state.
package unnamed;

public class LookaheadState {
    public CoordinateMap getNode() { return null; }
    public Object nested;
    public Object pass;
    public Object root;
}
