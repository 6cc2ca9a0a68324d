// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the process lifecycle, counting started
// and resumed activities; pause and stop are reported after a delay.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LifecycleHolder implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    public boolean pauseDispatched = true;
    public boolean stopDispatched = true;
    public Handler handler;
    public final LifecycleTracker registry = new LifecycleTracker(this, false);
    public final Runnable delayedPauseRunnable = new DispatchRunnable(this, (byte) 19);

    @Override
    public LifecycleTracker getLifecycle() {
        return registry;
    }

    protected Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
