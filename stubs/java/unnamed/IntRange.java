// Stand-in for kotlin.ranges.IntRange (iterator is an IntRangeIterator).
package unnamed;

public class IntRange implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int start;
    public final int end;
    public final int first;
    public final int last;

    public IntRange(int start, int endInclusive) {
        this.start = start;
        this.end = endInclusive;
        this.first = start;
        this.last = endInclusive;
    }

    public java.util.Iterator iterator() {
        return new IntRangeIterator(first, last, 1);
    }

    public boolean isEmpty() {
        return first > last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    public boolean equals(Object o) {
        return o instanceof IntRange && (isEmpty() && ((IntRange) o).isEmpty() || first == ((IntRange) o).first && last == ((IntRange) o).last);
    }

    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    public String toString() {
        return first + ".." + last;
    }
}
