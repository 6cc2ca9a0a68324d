// Stand-in for Compose UI ModifierLocalManager: batches modifier-local invalidations.
package unnamed;

public class ObserverRegistry {
    public Object scheduled;
    public ObjectList layoutSnapshots;
    public ObjectList nodeSnapshots;
    public ObjectList pendingLayoutNodes;
    public ObjectList pendingNodes;
    public static void dispatch(LayoutNodeBase a0, ReadSet a1) {}
}
