// Stand-in for androidx.activity.SystemBarStyle: scrims for light and dark mode, a fixed night
// mode (0 = follow detectDarkMode) and the dark mode check (a Function1 of Resources).
package unnamed;

import android.content.res.Resources;

public class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Object detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrimColor(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public boolean isDark(Resources resources) {
        if (nightMode == 0x20) {
            return true;
        }
        if (nightMode == 0x10) {
            return false;
        }
        return Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) detectDarkMode).invoke(resources));
    }
}
