// Stand-in for androidx.window WindowMetrics (obfuscated name).
package unnamed;

import android.graphics.Rect;

public class et2 extends Session {
    public et2(Rect bounds, float density) {
        super(bounds, density);
    }
}
