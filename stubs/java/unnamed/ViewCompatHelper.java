// Stand-in for androidx.core.view.ViewCompat (static helpers).
package unnamed;

import android.os.Build;

public final class ViewCompatHelper {
    public static final int VERSION = Build.VERSION.SDK_INT;

    private ViewCompatHelper() {
    }
}
