// Stand-in for kotlin.ranges.ClosedFloatRange.
package unnamed;

/**
 * Unlike Kotlin's, no equals: identity comparison.
 */
public final class uo {
    public final float a;
    public final float b;

    public uo(float a, float b) {
        this.a = a;
        this.b = b;
    }

    public boolean contains(float v) {
        return v >= a && v <= b;
    }

    public boolean isEmpty() {
        return !(a <= b);
    }

    public String toString() {
        return a + ".." + b;
    }
}
