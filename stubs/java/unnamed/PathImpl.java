// Stand-in for Compose AndroidPath over an android.graphics.Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathImpl implements OutlinePath {
    public final Path path;
    public RectF rect;

    public PathImpl(Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    public Bounds bounds() {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return Outline.box(r.left, r.top, r.right, r.bottom);
    }

    /** Path.op(a, b, op): 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean combine(PathImpl a, PathImpl b, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return path.op(a.path, b.path, ops[op]);
    }

    public static void addRoundRect(PathImpl p, RoundRect r) {
        float[] radii = {SizeFloats.x(r.topLeft), SizeFloats.y(r.topLeft), SizeFloats.x(r.topRight), SizeFloats.y(r.topRight),
                SizeFloats.x(r.bottomRight), SizeFloats.y(r.bottomRight), SizeFloats.x(r.bottomLeft), SizeFloats.y(r.bottomLeft)};
        p.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }
}
