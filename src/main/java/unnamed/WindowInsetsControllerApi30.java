/*
 * Applies light-bar appearance and swipe behaviour through the platform WindowInsetsController
 * held in insetsController.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi30 extends InsetsControllerImpl {
    public WindowInsetsControllerApi30(Window window, ViewInsets viewInsets) {
        super(window, viewInsets);
    }

    @Override // unnamed.InsetsControllerImpl
    public final void setAppearanceLightNavigationBars(boolean z) {
        WindowInsetsController windowInsetsController = (WindowInsetsController) this.insetsController;
        // The same constant serves as both the value and the mask, so only that one appearance bit
        // changes. Passing 0 clears it and leaves all other bits as they are.
        windowInsetsController.setSystemBarsAppearance(z ? 16 : 0, 16);
    }

    @Override // unnamed.InsetsControllerImpl
    public final void setAppearanceLightStatusBars(boolean z) {
        WindowInsetsController windowInsetsController = (WindowInsetsController) this.insetsController;
        windowInsetsController.setSystemBarsAppearance(z ? 8 : 0, 8);
    }

    @Override // unnamed.InsetsControllerImpl
    public final void setSwipeBehavior() {
        ((WindowInsetsController) this.insetsController).setSystemBarsBehavior(2);
    }
}
