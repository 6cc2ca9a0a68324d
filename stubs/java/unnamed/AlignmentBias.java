// Stand-in for Compose UI BiasAlignment.Vertical (one axis, by bias -1..1).
package unnamed;

public class AlignmentBias {
    public final float bias;

    public AlignmentBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return BiasAlign.offset(size, space, bias);
    }
}
