/*
 * Root layout for MainActivity that gives the activity first claim on key events before the input
 * method, and posts a focus runnable once when attached and again each time the window regains
 * focus. While attached it registers two relays with the view tree observer, one for global focus
 * changes and one for touch-mode changes. Detaching removes both relays and any focus runnable
 * still queued.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import cn.taldelix.nova.MainActivity;

public final class ActivityFocusLayout extends FrameLayout {

    public final MainActivity activity;
    public final DispatchRunnable focusRunnable;
    public final FocusChangeRelay globalFocusListener;
    public final TouchModeRelay touchModeListener;

    public ActivityFocusLayout(MainActivity activity, MainActivity context) {
        super(context);
        this.activity = activity;
        this.focusRunnable = new DispatchRunnable(this, (byte) 18);
        this.globalFocusListener = new FocusChangeRelay(this);
        this.touchModeListener = new TouchModeRelay(this);

        setFocusableInTouchMode(true);
        // 131072 is ViewGroup.FOCUS_AFTER_DESCENDANTS, so this layout takes focus only when no
        // child wants it.
        setDescendantFocusability(131072);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent keyEvent) {
        keyEvent.getClass();
        int ignored = MainActivity.EMPTY_INT;
        // Normal pre-IME dispatch runs only when the activity does not consume the event.
        return this.activity.handleKeyEvent(keyEvent) || super.dispatchKeyEventPreIme(keyEvent);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(this.globalFocusListener);
        getViewTreeObserver().addOnTouchModeChangeListener(this.touchModeListener);
        post(this.focusRunnable);
    }

    @Override
    public final void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this.globalFocusListener);
        getViewTreeObserver().removeOnTouchModeChangeListener(this.touchModeListener);
        // Removing the queued runnable keeps a pending focus post from running after the view has
        // left its window.
        removeCallbacks(this.focusRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            post(this.focusRunnable);
        }
    }
}
