/*
 * Positions an item of size i along an axis whose length is the low 32 bits of j, keeping a margin
 * clear at both ends. Equality and hashing cover the alignment's bias and the margin.
 */
package unnamed;

public final class VerticalAlignment implements AxisAligner {
    public final AlignmentBias alignment;
    public final int margin;

    public VerticalAlignment(AlignmentBias alignment, int i) {
        this.alignment = alignment;
        this.margin = i;
    }

    @Override // unnamed.AxisAligner
    public final int arrange(LayoutContext layoutContext, long j, int i) {
        int i2 = (int) (j & 4294967295L);
        int i3 = this.margin;
        // An item that does not fit between the margins is centred, even though the margins are
        // then broken. For example, length 100, margin 10 and size 90 give round(10 × 0.5) = 5.
        // Otherwise the bias result is clamped to [margin, length − margin − size].
        return i >= i2 - (i3 * 2) ? Math.round((float) (i2 - i) * (1 / 2.0f)) : MathUtils.clamp(this.alignment.align(i, i2), i3, (i2 - i3) - i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignment)) {
            return false;
        }
        VerticalAlignment verticalAlignment = (VerticalAlignment) obj;
        return this.alignment.equals(verticalAlignment.alignment) && this.margin == verticalAlignment.margin;
    }

    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ')';
    }
}
