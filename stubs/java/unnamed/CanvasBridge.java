// Stand-in for Compose Canvas.nativeCanvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasBridge {
    public static Canvas nativeCanvas(Object canvas) {
        // Others get a new Canvas; Compose throws.
        return canvas instanceof SwipeTracker ? ((SwipeTracker) canvas).canvas : new Canvas();
    }
}
