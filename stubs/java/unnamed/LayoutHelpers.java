// Stand-in for Compose ui-text per-thread font metrics scratch.
package unnamed;

import android.graphics.Paint;

public final class LayoutHelpers {
    public static final ThreadLocal LOCAL = ThreadLocal.withInitial(Paint.FontMetricsInt::new);
}
