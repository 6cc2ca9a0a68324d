package unnamed;

/**
 * Immutable point whose constructor rejects infinite or NaN coordinates.
 */
public final class TouchCenter {

    public final double x;
    public final double y;

    public TouchCenter(double x, double y) {
        this.x = x;
        this.y = y;
        // NaN fails both comparisons as well
        if (!(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE)) {
            Failures.fail("布局中心必须有限");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchCenter)) {
            return false;
        }
        TouchCenter o = (TouchCenter) other;
        // Double.compare treats 0.0 and -0.0 as different, which agrees with Double.hashCode.
        if (Double.compare(this.x, o.x) != 0) {
            return false;
        }
        return Double.compare(this.y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as hash(x) * 31 + hash(y).
        return Double.hashCode(this.y) + ((Double.hashCode(this.x) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "TouchCenter(x=" + this.x + ", y=" + this.y + ")";
    }
}
