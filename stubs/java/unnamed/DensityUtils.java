// Stand-in for Compose UI Density(context) factory.
package unnamed;

import android.content.Context;


public final class DensityUtils {
    public static long densityOf(Context a0) { return 0L; }
}
