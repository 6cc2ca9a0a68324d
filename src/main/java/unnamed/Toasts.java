/*
 * Non-instantiable helper that shows a short toast from a string resource id; call it on a thread
 * with a Looper.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

// Short toasts from string resources.
public final class Toasts {
    private Toasts() {
    }

    public static void show(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
