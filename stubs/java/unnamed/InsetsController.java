// Stand-in for androidx.core.view.WindowInsetsControllerCompat.
package unnamed;

import android.os.Build;
import android.view.Window;

public class InsetsController {
    public final InsetsControllerImpl impl;

    public InsetsController(Window window, ViewInsets viewInsets) {
        this(Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, viewInsets)
                : Build.VERSION.SDK_INT >= 30 ? new WindowInsetsControllerApi30(window, viewInsets)
                : new InsetsControllerImpl(window, viewInsets));
    }

    protected InsetsController(InsetsControllerImpl impl) {
        this.impl = impl;
    }

    public void setLightStatusBars(boolean light) {
        impl.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        impl.setAppearanceLightNavigationBars(light);
    }

    /**
     * Unlike the library's setSystemBarsBehavior(int), this takes no argument and always asks for
     * bars shown transiently by swipe.
     */
    public void setSystemBarsBehavior() {
        impl.setSwipeBehavior();
    }
}
