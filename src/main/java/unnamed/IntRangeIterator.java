/*
 * Iterates ints from start to end inclusive, adding step each time. It is empty when start lies on
 * the wrong side of end for the sign of step.
 */
package unnamed;

public final class IntRangeIterator extends IntIteratorBase {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.end = i2;
        boolean z = false;
        // For example, (5, 1, 1) is empty: next is set to end and hasMore starts false.
        if (i3 > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.hasMore = z;
        this.next = !z ? i2 : i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Hitting end exactly returns it once and clears hasMore. For example, (1, 7, 3) yields 1,
        // 4 and 7.
        if (i != this.end) {
            this.next = this.step + i;
            return i;
        }
        if (!this.hasMore) {
            Logger.noSuchElement();
            return 0;
        }
        this.hasMore = false;
        return i;
    }
}
