// Stand-in for the platform back input: an OnBackInvokedCallback registered at a priority on the
// activity's OnBackInvokedDispatcher while the dispatcher has enabled callbacks.
package unnamed;

import android.os.Build;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PriorityCallback {
    public final OnBackInvokedDispatcher invoker;
    public final int priority;
    public yf dispatcher;
    public boolean registered;
    private Object callback;

    public PriorityCallback(OnBackInvokedDispatcher invoker, int priority) {
        this.invoker = invoker;
        this.priority = priority;
    }

    private static mf1 event(BackEvent e) {
        return new mf1(e.getTouchX(), e.getTouchY(), e.getProgress(), e.getSwipeEdge());
    }

    private Object platformCallback() {
        if (callback == null) {
            if (Build.VERSION.SDK_INT >= 34) {
                callback = new OnBackAnimationCallback() {
                    @Override public void onBackStarted(BackEvent e) { dispatcher.dispatchStarted(event(e)); }
                    @Override public void onBackProgressed(BackEvent e) { dispatcher.dispatchProgressed(event(e)); }
                    @Override public void onBackCancelled() { dispatcher.dispatchCancelled(); }
                    @Override public void onBackInvoked() { dispatcher.dispatchBack(); }
                };
            } else {
                callback = (OnBackInvokedCallback) () -> dispatcher.dispatchBack();
            }
        }
        return callback;
    }

    public void setActive(boolean active) {
        if (Build.VERSION.SDK_INT < 33 || active == registered) {
            return;
        }
        if (active) {
            invoker.registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) platformCallback());
        } else {
            invoker.unregisterOnBackInvokedCallback((OnBackInvokedCallback) platformCallback());
        }
        registered = active;
    }
}
