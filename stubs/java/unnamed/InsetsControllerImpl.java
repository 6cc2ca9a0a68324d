// Stand-in for WindowInsetsControllerCompat.Impl: light bar icons and bar behaviour on the
// window's WindowInsetsController (API 30+) or the decor view's system UI flags.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl {
    public final Window window;
    public final ViewInsets viewInsets;
    public final Object controller;
    public final Object insetsController;

    public InsetsControllerImpl(Window window, ViewInsets viewInsets) {
        this.window = window;
        this.viewInsets = viewInsets;
        this.controller = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
        this.insetsController = controller;
    }

    private void flag(int flag, boolean on) {
        View decor = window.getDecorView();
        int f = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? f | flag : f & ~flag);
    }

    public void setAppearanceLightStatusBars(boolean light) {
        if (controller != null) {
            ((WindowInsetsController) controller).setSystemBarsAppearance(light ? 8 : 0, 8);
        } else {
            flag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        if (controller != null) {
            ((WindowInsetsController) controller).setSystemBarsAppearance(light ? 16 : 0, 16);
        } else if (Build.VERSION.SDK_INT >= 26) {
            flag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    /** Bars hidden by the app come back transiently with a swipe. */
    public void setSwipeBehavior() {
        if (controller != null) {
            ((WindowInsetsController) controller).setSystemBarsBehavior(2);
        } else {
            // Below API 30 this stub only sets IMMERSIVE_STICKY and leaves
            // SYSTEM_UI_FLAG_IMMERSIVE as it was, whereas the library's compat controller also
            // clears that flag for this behaviour.
            flag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
        }
    }

    public void applyBehavior() {
        setSwipeBehavior();
    }
}
