// Stand-in for SoftwareKeyboardControllerCompat.Impl: the view whose insets controller shows the
// IME and the view that takes focus for it.
package unnamed;

import android.view.View;

public class ImeController {
    public final Object insetsView;
    public Object focusView;

    public ImeController(View view) {
        this.insetsView = view;
        this.focusView = view;
    }
}
