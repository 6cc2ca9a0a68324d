// Stand-in for Compose PathBuilder: records vector path nodes as given.
package unnamed;

import java.util.ArrayList;

public class PathBuilder extends IconPathBuilder {
    public final ArrayList nodes = new ArrayList(32);
    public final ArrayList a = nodes;

    public final PathBuilder moveTo(float x, float y) {
        nodes.add(new PathMove(x, y));
        return this;
    }

    public final PathBuilder lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public final PathBuilder cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new CubicTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public final PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        nodes.add(new sm1(x1, y1, x2, y2));
        return this;
    }

    /**
     * Rotation is fixed at 0; Compose's arcTo takes it as a parameter.
     */
    public final PathBuilder arcTo(float rx, float ry, boolean moreThanHalf, boolean positive, float x, float y) {
        nodes.add(new ArcTo(rx, ry, 0f, moreThanHalf, positive, x, y));
        return this;
    }

    public final PathBuilder close() {
        nodes.add(ClosePath.INSTANCE);
        return this;
    }
}
