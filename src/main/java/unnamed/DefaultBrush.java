package unnamed;

/** Layout source value of a source taking any revision. */
public final class DefaultBrush implements BrushValue {
    public static final DefaultBrush INSTANCE = new DefaultBrush();

    private DefaultBrush() {
    }

    // Not a colour: reads as TextForegroundStyle.Unspecified.
    @Override
    public long getColor() {
        return 16L;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    @Override
    public String toString() {
        return "DefaultBrush";
    }
}
