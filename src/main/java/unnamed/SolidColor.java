/*
 * A brush of one packed color that paints with the color's alpha scaled by the requested alpha.
 * Equality and hashing use only the color value.
 */
package unnamed;

public final class SolidColor extends PaintBrush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintHandle p) {
        // The paint alpha stays at 1 because the requested alpha is folded into the color below. A
        // color alpha of 0.8 at alpha 0.5 becomes 0.4, and an alpha of 1 leaves the color as it
        // is.
        p.setAlpha(1.0f);
        long originalColor = this.value;
        long averagedColor = alpha == 1.0f ? originalColor : HashSeeds.withAlpha(originalColor, HashSeeds.alphaOf(originalColor) * alpha);
        p.setColor(averagedColor);
        // Any shader on the paint is cleared so that the plain color is used; setShader is skipped
        // when no shader is set.
        if (p.shader != null) {
            p.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColor)) {
            return false;
        }
        SolidColor otherColor = (SolidColor) other;
        long colorValue = this.value;
        int seed = HashSeeds.seed;
        long seedColor = otherColor.value;
        if (!LongComparer.same(colorValue, seedColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = HashSeeds.seed;
        int seedHash = Long.hashCode(this.value);
        return seedHash;
    }

    @Override
    public final String toString() {
        String formatted = HashSeeds.format(this.value);
        return StringJoins.join3("SolidColor(value=", formatted, ")");
    }
}
