// Stand-in for kotlin.ranges.ClosedFloatRange.
package unnamed;

/**
 * Has no equals or hashCode, so ranges match only by reference, unlike Kotlin's ClosedFloatRange,
 * which compares bounds.
 */
public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(float v) {
        return v >= start && v <= end;
    }

    public boolean isEmpty() {
        return !(start <= end);
    }

    public String toString() {
        return start + ".." + end;
    }
}
