/*
 * A path segment holding three float coordinate pairs, (x1,y1), (x2,y2) and (x3,y3). Equality,
 * hashing and the text form all cover the six coordinates in that order.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;

    public final float x2;
    public final float y2;

    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurveToSegment)) {
            return false;
        } else {
            CurveToSegment that = (CurveToSegment) other;
            // Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f.
            // This keeps equals consistent with the Float.hashCode values used in hashCode.
            if (Float.compare(this.x1, that.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, that.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, that.x2) != 0) {
                return false;
            } else if (Float.compare(this.y2, that.y2) != 0) {
                return false;
            } else if (Float.compare(this.x3, that.x3) != 0) {
                return false;
            } else {
                return Float.compare(this.y3, that.y3) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains the six coordinate hashes with multiplier 31 in field order, starting from x1;
        // y3's hash is added last without a further multiply.
        int hash = Float.hashCode(this.x1) * 31;
        hash = ErrnoFormatter.combineFloat(this.y1, hash, 31);
        hash = ErrnoFormatter.combineFloat(this.x2, hash, 31);
        hash = ErrnoFormatter.combineFloat(this.y2, hash, 31);
        hash = ErrnoFormatter.combineFloat(this.x3, hash, 31);
        return Float.hashCode(this.y3) + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form CurveTo(x1=1.0, y1=2.0, x2=..., y3=...).
        return ErrnoFormatter.startBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2)
                .append(", y2=").append(this.y2).append(", x3=").append(this.x3)
                .append(", y3=").append(this.y3).append(")").toString();
    }
}
