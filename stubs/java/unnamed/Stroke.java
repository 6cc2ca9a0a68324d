// Stand-in for Compose Stroke draw style; the last int is the decompiled default-argument mask.
package unnamed;

/**
 * Has no pathEffect, which Compose's Stroke also holds and compares in equals and hashCode.
 */
public class Stroke extends p20 {
    public final float width, miter;
    public final int cap, join;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Stroke && ((Stroke) o).width == width && ((Stroke) o).miter == miter
                && ((Stroke) o).cap == cap && ((Stroke) o).join == join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
