// Stand-in for Compose UI Density(context) factory.
package unnamed;

import android.content.Context;

public final class DensityUtils {
    // Density(context): the display density and the configuration's font scale.
    public static ScreenDensity densityOf(Context context) {
        android.content.res.Resources r = context.getResources();
        float density = r.getDisplayMetrics().density, fontScale = r.getConfiguration().fontScale;
        return new ScreenDensity() {
            public float getDensity() { return density; }
            public float getFontScale() { return fontScale; }
        };
    }
}
