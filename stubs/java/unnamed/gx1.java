// Stand-in for androidx.collection's EmptyGroup (an empty scatter table's control bytes).
package unnamed;

public final class gx1 {
    public static final long[] a = ControlBytes.EMPTY_GROUP;

    private gx1() {
    }
}
