// Stand-in for WindowInsetsCompat.Impl20: holds the platform insets.
package unnamed;

import android.view.WindowInsets;
import java.util.Objects;

public abstract class InsetsBase extends WindowInsetsCompat {
    public final WindowInsets windowInsets;
    public Shape stableInsets;
    public Object extras;
    public SessionSeed rootInsets;

    public InsetsBase(SessionSeed seed, WindowInsets windowInsets) {
        super(seed);
        this.windowInsets = windowInsets;
    }

    public static boolean equalCutouts(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
