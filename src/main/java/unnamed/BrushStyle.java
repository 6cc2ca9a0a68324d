/*
 * Describes a text foreground painted by a shader brush at a given alpha, with value equality over
 * the brush and the alpha so equal styles can be compared and hashed.
 */
package unnamed;

public final class BrushStyle implements TextForegroundStyle {
    public final ShaderBrush color;
    public final float alpha;

    @Override
    public final long getColor() {
        // The color getter always reports ColorValues.UNSPECIFIED; the paint comes from getBrush
        // instead.
        int index = ColorValues.DEFAULT_INDEX;
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public final Brush getBrush() {
        return this.color;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrushStyle) {
                BrushStyle brushStyle = (BrushStyle) obj;
                // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
                // the Float.hashCode used in hashCode.
                if (this.color.equals(brushStyle.color) && Float.compare(this.alpha, brushStyle.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.color.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.color + ", alpha=" + this.alpha + ")";
    }

    public BrushStyle(ShaderBrush shaderBrush, float f) {
        this.color = shaderBrush;
        this.alpha = f;
    }
}
