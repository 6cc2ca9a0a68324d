// Stand-in for Compose PathBuilder (d = lineTo, e = moveTo, a = nodes).
package unnamed;

public final class km extends PathBuilder {
    public final void d(float x, float y) {
        lineTo(x, y);
    }

    public final void e(float x, float y) {
        moveTo(x, y);
    }
}
