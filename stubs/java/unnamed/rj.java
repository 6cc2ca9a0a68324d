// Stand-in for Compose foundation BorderStroke: a = width (dp), b = brush.
package unnamed;

public class rj {
    public final float a;
    public final s52 b;

    public rj(float width, s52 brush) {
        this.a = width;
        this.b = brush;
    }
}
