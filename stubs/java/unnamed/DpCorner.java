// Stand-in for Compose DpCornerSize.
package unnamed;

public final class DpCorner implements CornerShape.Corner {
    public final float size;

    public DpCorner(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Object density) {
        return size * SizeFloats.density(density);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpCorner && ((DpCorner) o).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
