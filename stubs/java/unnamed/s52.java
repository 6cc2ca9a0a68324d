// Stand-in for Compose SolidColor brush.
package unnamed;

public class s52 extends PaintBrush {
    public final long a;
    public final long value;

    public s52(long value) {
        this.a = value;
        this.value = value;
        this.color = value;
    }

    @Override
    public void applyTo(float alpha, long size, PaintHandle p) {
        p.setAlpha(1f);
        p.setColor(alpha == 1f ? value : HashSeeds.withAlpha(value, HashSeeds.alphaOf(value) * alpha));
        p.setShader(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s52 && ((s52) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + HashSeeds.format(value) + ")";
    }
}
