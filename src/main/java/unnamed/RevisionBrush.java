/*
 * Wraps a layout value as a brush value that has no colour, brush or alpha of its own; equality
 * and hash follow the wrapped value alone.
 */
package unnamed;

/** Layout source value: the revision it expects. */
public final class RevisionBrush implements BrushValue {
    public final LayoutValue value;

    public RevisionBrush(LayoutValue value) {
        this.value = value;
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
        // NaN marks the alpha as unset, and since NaN never equals itself, check it with
        // Float.isNaN.
        return Float.NaN;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RevisionBrush && value.equals(((RevisionBrush) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "RevisionBrush(value=" + value + ")";
    }
}
