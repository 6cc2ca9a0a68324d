// Stand-in for kotlin.ranges.IntProgressionIterator (an IntIterator under all its names).
package unnamed;

public class RangeIterator extends IntIteratorBase {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean hasMore;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    public boolean hasNext() {
        return hasMore;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new java.util.NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
