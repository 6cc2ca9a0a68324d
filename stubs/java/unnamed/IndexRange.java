// Stand-in for kotlin.ranges.IntRange (iterator is a RangeIntIterator).
package unnamed;

public final class IndexRange extends IntRange {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    public java.util.Iterator iterator() {
        return new RangeIntIterator(first, last, 1);
    }
}
