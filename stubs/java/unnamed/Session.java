// Stand-in for androidx.window WindowMetrics: window bounds and density.
package unnamed;

import android.graphics.Rect;

public class Session {
    public final Rect bounds;
    public final float density;

    public Session(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public Rect bounds() {
        return bounds;
    }
}
