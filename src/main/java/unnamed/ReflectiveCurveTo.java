/*
 * Immutable path segment that holds two points, x1/y1 and x2/y2, with value equality, hashing and
 * a readable text form.
 */
package unnamed;

public final class ReflectiveCurveTo
extends PathSegment {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.startX = x1;
        this.startY = y1;
        this.endX = x2;
        this.endY = y2;
    }

    /**
     * Float.compare is used per coordinate, so NaN equals NaN and 0.0f differs from -0.0f, unlike
     * ==. The first coordinate that differs ends the check.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo)object;
        if (Float.compare(this.startX, reflectiveCurveTo.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, reflectiveCurveTo.startY) != 0) {
            return false;
        }
        if (Float.compare(this.endX, reflectiveCurveTo.endX) != 0) {
            return false;
        }
        return Float.compare(this.endY, reflectiveCurveTo.endY) == 0;
    }

    /**
     * Folds the coordinates in declaration order with multiplier 31, so swapping the two points
     * usually changes the hash. It reads the same four floats as equals.
     */
    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.startX) * 31;
        int withStartY = ErrnoFormatter.combine(this.startY, hash, 31);
        int withEndX = ErrnoFormatter.combine(this.endX, withStartY, 31);
        return Float.hashCode(this.endY) + withEndX;
    }

    /**
     * The text labels the fields x1, y1, x2 and y2 rather than by their field names.
     */
    @Override
    public final String toString() {
        return ErrnoFormatter.buildPrefix("ReflectiveCurveTo(x1=", this.startX, ", y1=", this.startY, ", x2=").append(this.endX).append(", y2=").append(this.endY).append(")").toString();
    }
}
