// Stand-in for kotlin.ranges.IntProgressionIterator.
package unnamed;

public final class rm0 extends lm0 {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean f;

    public rm0(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.f = step > 0 ? first <= last : first >= last;
        this.next = this.f ? first : last;
    }

    public boolean hasNext() {
        return f;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!f) {
                throw new java.util.NoSuchElementException();
            }
            f = false;
        } else {
            next += step;
        }
        return value;
    }
}
