// Stand-in for Compose UI LayoutNodeLayoutDelegate: measure/lookahead pass delegates.
package unnamed;

public class LayoutDelegate {
    public final SecondaryDelegate primary = new SecondaryDelegate();
    public SecondaryDelegate secondary;
    public c81 coordinator;
    public MeasurePassState passState;
}
