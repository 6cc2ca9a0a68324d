// Stand-in for Compose UI LayoutNodeLayoutDelegate: measure/lookahead pass delegates.
package unnamed;

public class LayoutDelegate {
    public Object primary;
    public SecondaryDelegate secondary;
    public Object coordinator;
    public Object passState;
}
