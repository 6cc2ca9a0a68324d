// Stand-in for kotlin.ranges.IntProgressionIterator (also seen as RangeIterator).
package unnamed;

public final class RangeIntIterator extends RangeIterator {
    public boolean hasNext;

    public RangeIntIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = hasMore;
    }

    public int nextInt() {
        int v = super.nextInt();
        hasNext = hasMore;
        return v;
    }
}
