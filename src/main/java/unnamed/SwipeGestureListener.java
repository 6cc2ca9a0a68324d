/*
 * Gesture listener that turns flings along the host's orientation into focus moves. It reads the
 * host's lock and orientation fields on every fling. It claims the other gesture callbacks but
 * takes no action on them.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final GestureHost owner;

    public SwipeGestureListener(GestureHost gestureHost) {
        this.owner = gestureHost;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the gesture, so the hosting view keeps receiving its later events,
        // including the fling.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        GestureHost gestureHost = this.owner;
        ViewOwner viewOwner = gestureHost.viewOwner;
        // A locked host ignores flings, but the fling is still reported as handled.
        if (!gestureHost.locked) {
            int orientation = gestureHost.orientation;
            // Orientation 1 reacts only when horizontal speed strictly exceeds vertical speed; a
            // positive velocityX moves focus with 1 and a negative one with 2. For example,
            // velocityX -1200 with velocityY 300 calls moveFocus(2, false).
            if (orientation == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 0.0f) {
                        PointerNode focusManager = (PointerNode) viewOwner.view.getFocusOwner();
                        focusManager.moveFocus(1, false);
                    } else {
                        PointerNode focusManager2 = (PointerNode) viewOwner.view.getFocusOwner();
                        focusManager2.moveFocus(2, false);
                    }
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                if (velocityY > 0.0f) {
                    PointerNode focusManager3 = (PointerNode) viewOwner.view.getFocusOwner();
                    focusManager3.moveFocus(1, false);
                } else {
                    PointerNode focusManager4 = (PointerNode) viewOwner.view.getFocusOwner();
                    focusManager4.moveFocus(2, false);
                }
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
