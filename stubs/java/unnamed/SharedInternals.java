// Stand-in for kotlinx.coroutines' fuseSharedFlow and androidx.collection's DELETED marker (a merged class).
package unnamed;


public final class SharedInternals {
    public static final Object REMOVED = Markers.DELETED;

    // A shared flow ignores a fusion that asks for no buffer; any other asks for a buffered operator.
    public static Dependency fuse(Dependency flow, ElementChain context, int capacity, OverflowPolicy overflow) {
        if ((capacity == 0 || capacity == -3) && overflow == OverflowPolicy.SUSPEND) return flow;
        return new SourceFlow(flow);
    }

    private SharedInternals() {
    }
}
