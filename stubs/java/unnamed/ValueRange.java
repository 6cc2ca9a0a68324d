// Stand-in for kotlin.ranges.ClosedFloatRange.
package unnamed;

/**
 * Equals is identity, unlike Kotlin's range equality.
 */
public final class ValueRange {
    public final float start;
    public final float end;

    public ValueRange(float start, float end) {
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
