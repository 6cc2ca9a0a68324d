// Stand-in for androidx.collection LongSparseArray's DELETED marker.
package unnamed;

public final class Markers {
    public static final Object DELETED = new Object();

    private Markers() {
    }
}
