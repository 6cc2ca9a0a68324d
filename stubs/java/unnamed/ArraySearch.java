// Stand-in for androidx.collection's ContainerHelpers.binarySearch (~insertion point when absent).
package unnamed;


public final class ArraySearch {
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long v = array[mid];
            if (v < value) lo = mid + 1;
            else if (v > value) hi = mid - 1;
            else return mid;
        }
        return ~lo;
    }

    private ArraySearch() {
    }
}
