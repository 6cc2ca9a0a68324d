/*
 * Path command holding one x,y point, passing 1 to the PathCommand constructor.
 */
package unnamed;

public final class QuadToOffset extends PathCommand {
    public final float x;
    public final float y;

    public QuadToOffset(float f, float f2) {
        super(1);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuadToOffset) {
                QuadToOffset quadToOffset = (QuadToOffset) obj;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // which matches Float.hashCode below.
                if (Float.compare(this.x, quadToOffset.x) != 0 || Float.compare(this.y, quadToOffset.y) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
