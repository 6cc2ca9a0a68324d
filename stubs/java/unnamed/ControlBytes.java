// Stand-in for androidx.collection ScatterMap helpers: the empty group, and the capacity
// arithmetic (a = loaded capacity, c = normalized capacity, d = unloaded capacity).
package unnamed;

public final class ControlBytes {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL};
    public static final long[] a = EMPTY_GROUP;

    private ControlBytes() {
    }

    public static int a(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int c(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int d(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }
}
