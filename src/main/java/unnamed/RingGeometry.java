/*
 * Immutable ring described by a center and a radius, validated at construction and compared by
 * value.
 */
package unnamed;

public final class RingGeometry {
    public final TouchCenter center;
    public final double radius;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RingGeometry) {
                RingGeometry ringGeometry = (RingGeometry) obj;
                if (this.center.equals(ringGeometry.center) && Double.compare(this.radius, ringGeometry.radius) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is center*31 + Double.hashCode(radius), consistent with the Double.compare used
        // in equals.
        return Double.hashCode(this.radius) + (this.center.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TouchLockRingGeometry(center=" + this.center + ", radius=" + this.radius + ")";
    }

    public RingGeometry(TouchCenter touchCenter, double d) {
        this.center = touchCenter;
        this.radius = d;
        // The radius must be finite and positive.
        if (!(Math.abs(d) <= Double.MAX_VALUE) || !(d > 0.0d)) {
            Logger.fail("Failed requirement.");
            throw null;
        }
    }
}
