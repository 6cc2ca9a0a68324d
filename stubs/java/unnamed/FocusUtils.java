// Stand-in for Compose UI Find focused view/node for interop focus.
package unnamed;

import android.view.View;


public final class FocusUtils {
    public static Object focusedNode(View a0, View a1) { return null; }
}
