/*
 * Applies edge-to-edge system bar styling to a window. The window stops fitting system windows,
 * and each bar gets the scrim color its style picks for the given darkness. Icon lightness is set
 * to the opposite of each bar's darkness.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler extends SystemBarStyleBase {
    @Override
    public void applySystemBarStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // These getClass calls throw NullPointerException on any null argument before the window
        // is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrimColor(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrimColor(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        // Navigation bar contrast enforcement is turned on only when the navigation style's
        // nightMode is 0, while status bar enforcement is always off.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        ViewInsets viewInsets = new ViewInsets(view);
        InsetsController insetsController;
        // From SDK 35 on, a ModernInsetsController is used, and below that the base
        // InsetsController. Both receive the same window and view wrapper.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new ModernInsetsController(window, viewInsets);
        } else {
            insetsController = new InsetsController(window, viewInsets);
        }
        insetsController.setLightStatusBars(!statusBarIsDark);
        insetsController.setLightNavigationBars(!navigationBarIsDark);
    }
}
