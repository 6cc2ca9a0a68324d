// Stand-in for Compose graphics colorspace Adaptation: D50 is the Bradford chromatic adaptation
// matrix (column-major), the one ColorSpaceTransform adapts white points with.
package unnamed;

public final class Illuminants {
    public static final Illuminants D50 = new Illuminants(new float[] {
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] matrix;

    Illuminants(float[] matrix) {
        this.matrix = matrix;
    }
}
