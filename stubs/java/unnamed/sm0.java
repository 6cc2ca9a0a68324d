// Stand-in for kotlin.ranges.IntProgression.
package unnamed;

public class sm0 implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Accepts a step of zero or Int.MIN_VALUE, which kotlin's IntProgression rejects with
     * IllegalArgumentException.
     */
    public sm0(int first, int last, int step) {
        this.first = first;
        this.last = step > 0 && first <= last || step < 0 && first >= last
                ? kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step) : last;
        this.step = step;
    }

    public java.util.Iterator iterator() {
        return new rm0(first, last, step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean equals(Object o) {
        return o instanceof sm0 && (isEmpty() && ((sm0) o).isEmpty()
                || first == ((sm0) o).first && last == ((sm0) o).last && step == ((sm0) o).step);
    }

    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
