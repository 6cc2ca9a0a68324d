/*
 * Listens for touch-mode changes and reschedules the layout's focus runnable each time.
 */
package unnamed;

import android.view.ViewTreeObserver;

/** Re-posts the layout's focus request whenever touch mode changes. */
public final class TouchModeRelay implements ViewTreeObserver.OnTouchModeChangeListener {
    public final ActivityFocusLayout layout;

    public TouchModeRelay(ActivityFocusLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTouchModeChanged(boolean isInTouchMode) {
        // Removing first stops repeated changes from stacking up queued copies of the runnable.
        layout.removeCallbacks(layout.focusRunnable);
        layout.post(layout.focusRunnable);
    }
}
