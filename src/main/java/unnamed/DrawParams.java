/*
 * Mutable holder for density, layout direction, canvas and a packed size. It has value equality, a
 * hash and a readable string.
 */
package unnamed;

public final class DrawParams {
    public ScreenDensity density;
    public Listener layoutDirection;
    public DrawCanvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Layout direction is compared by reference, the size through
            // ScrollStateUtils.isEqual, and the other fields through Equality.areEqual.
            return (obj instanceof DrawParams) && Equality.areEqual(this.density, ((DrawParams) obj).density) && this.layoutDirection == ((DrawParams) obj).layoutDirection && Equality.areEqual(this.canvas, ((DrawParams) obj).canvas) && ScrollStateUtils.isEqual(this.size, ((DrawParams) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order density, direction, canvas, size, with multiplier 31.
        // Each field is dereferenced, so a null density, direction or canvas throws here, even
        // though equals accepts nulls.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ScreenDensity density = this.density;
        Listener listener = this.layoutDirection;
        DrawCanvas drawCanvas = this.canvas;
        long j = this.size;
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(listener);
        sb.append(", canvas=");
        sb.append(drawCanvas);
        sb.append(", size=");
        // The packed size is printed through ScrollStateUtils.format rather than as a raw long.
        sb.append(ScrollStateUtils.format(j));
        sb.append(")");
        return sb.toString();
    }
}
