// Stand-in for Compose text input executor (runs queued IME work on the main looper).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class InputExecutor {
    final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable task) {
        handler.post(task);
    }
}
