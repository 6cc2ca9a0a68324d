// Stand-in for Compose UI BiasAlignment.Horizontal: bias-based horizontal alignment (-1 start, 0 center, 1 end).
package unnamed;

public class BiasHorizontalAlign implements HorizontalAlign {
    public final float bias;

    public BiasHorizontalAlign(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasHorizontalAlign && Float.compare(((BiasHorizontalAlign) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
