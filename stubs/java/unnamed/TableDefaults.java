// Stand-in for androidx.collection's EmptyGroup (an empty scatter table's control bytes).
package unnamed;

public final class TableDefaults {
    public static final long[] EMPTY = ControlBytes.EMPTY_GROUP;

    private TableDefaults() {
    }
}
