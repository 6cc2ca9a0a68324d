/*
 * Holds the picture's position and size as surface fractions, compared by value.
 */
package unnamed;

/**
 * Where the game picture sits in its surface, as fractions of the surface (0..1); y is measured
 * from the bottom edge.
 */
public class VideoTransform {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public VideoTransform(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoTransform)) return false;
        VideoTransform v = (VideoTransform) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which == does not.
        // This keeps equals consistent with Float.hashCode.
        return Float.compare(x, v.x) == 0 && Float.compare(y, v.y) == 0
                && Float.compare(width, v.width) == 0 && Float.compare(height, v.height) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with multiplier 31 in the order x, y, width, height.
        return ((Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(width)) * 31
                + Float.hashCode(height);
    }

    @Override
    public String toString() {
        // getSimpleName prints a subclass's own name, since the class can be extended.
        return getClass().getSimpleName() + "(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
