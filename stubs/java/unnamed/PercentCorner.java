// Stand-in for Compose PercentCornerSize.
package unnamed;

public final class PercentCorner implements CornerShape.Corner {
    public final float percent;

    /**
     * Unlike Compose's PercentCornerSize, a percent outside 0 to 100 is not rejected.
     */
    public PercentCorner(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(long shapeSize, Object density) {
        return Math.min(SizeFloats.x(shapeSize), SizeFloats.y(shapeSize)) * percent / 100f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PercentCorner && ((PercentCorner) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }
}
