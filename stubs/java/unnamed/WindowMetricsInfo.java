// Stand-in for androidx.window WindowMetrics.
package unnamed;

import android.graphics.Rect;

public class WindowMetricsInfo extends Session {
    public WindowMetricsInfo(Rect bounds, float density) {
        super(bounds, density);
    }

    public Rect bounds() {
        return bounds;
    }
}
