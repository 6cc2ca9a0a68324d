// Stand-in for Compose EmptyCanvas (the canvas a fresh AndroidCanvas starts with).
package unnamed;

import android.graphics.Canvas;

public final class CanvasKt {
    public static final Canvas emptyCanvas = new Canvas();
}
