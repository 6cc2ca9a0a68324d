// Stand-in for androidx.activity EdgeToEdgeImpl.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class SystemBarStyleBase {
    public abstract void applySystemBarStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
