/*
 * Positions a box of one size inside a larger space using a pair of bias factors and returns the
 * top-left offset packed into one long. Both size arguments and the result carry width or x in the
 * high 32 bits and height or y in the low 32 bits.
 */
package unnamed;

public final class BiasAlignment implements SizeAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // The low 32 bits hold the height, so this is half of the vertical space left over.
        float halfHeight = ((int) (space & 4294967295L) - (int) (size & 4294967295L)) / 2.0f;
        float bias = this.horizontalBias;
        // Offset is (1 + bias) times half the leftover width, and in a non-Ltr direction the bias
        // is mirrored first. For example, with space width 100 and size width 40, bias -1 gives 0,
        // bias 0 gives 30 and bias 1 gives 60.
        float x = ((layoutDirection != LayoutDirection.Ltr ? bias * (-1.0f) : bias) + 1.0f) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        int roundedX = Math.round(x);
        // Masking y to 32 bits stops a negative y from sign-extending over the x half.
        return (Math.round(y) & 4294967295L) | ((long) roundedX << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;

        // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.horizontalBias) * 31;
        return Float.hashCode(this.verticalBias) + hash;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
