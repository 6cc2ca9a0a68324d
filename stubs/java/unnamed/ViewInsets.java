// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat, plus ViewCompat's root insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ViewInsets {
    public final View view;
    public final Object controller;

    public ViewInsets(View view) {
        this.view = view;
        this.controller = new ImeController(view);
    }

    /** ViewCompat.getRootWindowInsets: null while the view is not attached. */
    public static SessionSeed rootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        SessionSeed seed = SessionSeed.fromInsets(null, insets);
        seed.setRootWindowInsets(seed);
        return seed;
    }
}
