// Stand-in for androidx.collection's EmptyGroup (an empty scatter table's control bytes).
package unnamed;

public final class ScatterMaps {
    public static final long[] EMPTY_GROUP = ControlBytes.EMPTY_GROUP;

    private ScatterMaps() {
    }
}
