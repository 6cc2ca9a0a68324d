/*
 * Positions content horizontally inside a space by a bias value, and is treated as equal by bias
 * alone.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    @Override
    public final int align(int size, int space, Listener layoutDirection) {
        // With size 20 and space 100, bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80; layout
        // direction does not affect the result.
        return Math.round((1.0f + this.bias) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias horizontalBias = (HorizontalBias) other;
        return Float.compare(this.bias, horizontalBias.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }

    public HorizontalBias(float f) {
        this.bias = f;
    }
}
