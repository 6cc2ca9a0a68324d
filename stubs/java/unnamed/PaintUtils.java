// Stand-in for Compose selection handle image path (a drop shape: a circle with one square corner).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PaintUtils {
    public static PathImpl buildPath(DrawingScope scope, float radius) {
        PathImpl p = Paths.create();
        p.path.addCircle(radius, radius, radius, Path.Direction.CW);
        p.path.addRect(new RectF(0f, 0f, radius, radius), Path.Direction.CW);
        return p;
    }
}
