// Stand-in for WindowInsetsControllerCompat on API 35.
package unnamed;

import android.view.Window;

public class ModernInsetsController extends InsetsController {
    public ModernInsetsController(Window window, ViewInsets viewInsets) {
        super(new InsetsControllerApi35(window, viewInsets));
    }
}
