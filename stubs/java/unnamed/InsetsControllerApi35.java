// Stand-in for WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerImpl {
    public InsetsControllerApi35(Window window, ViewInsets viewInsets) {
        super(window, viewInsets);
    }
}
