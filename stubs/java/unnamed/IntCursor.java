// Stand-in for kotlin.ranges.IntRange's iterator (an IntProgressionIterator with step 1), and IntRange itself.
package unnamed;


public final class IntCursor extends ProgressionIterator {
    private final int last;
    private int next;

    public IntCursor(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasMore = first <= last;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasMore) throw new java.util.NoSuchElementException();
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    public static final class Range implements Iterable<Integer> {
        public final int first, last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public IntCursor iterator() {
            return new IntCursor(first, last);
        }
    }
}
