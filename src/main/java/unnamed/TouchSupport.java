package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** Helpers of MarkerTouchCollector: publishes what the touch session presses, and again at its next deadline. */
public final class TouchSupport {
    /** Nothing pressed (what the pressed state holds while not playing). */
    public static final TouchActionOutput NONE = new TouchActionOutput(0, 0, Collections.emptySet(), Collections.emptySet(),
            Collections.emptyList(), null, null);

    /** Runs each session's wake-up (posted with the session as its token) on the main thread, its owner. */
    static final Handler TIMER = new Handler(Looper.getMainLooper());

    private TouchSupport() {
    }

    // Touch input counts only while the enabled state holds true.
    public static boolean isEnabled(MutableState enabled) {
        return Boolean.TRUE.equals(enabled.getValue());
    }

    /**
     * After the session changed, its snapshot goes to the pressed state, in play mode (not
     * editing) while input is enabled; otherwise the pressed state is cleared. The gesture's key,
     * when it is a consumer (the game screen's, TouchControls.Consumer), gets the same value at once.
     * At the snapshot's next deadline (a combo's step, a slide lock's arming) the session is moved
     * on to that time and refreshed again.
     */
    public static void refresh(PointerSession session, boolean editing, boolean playing, fm2 keyboard, Object key, MutableState enabled, MutableState pressed) {
        TouchActionOutput output = !editing && playing && isEnabled(enabled) ? session.snapshot() : NONE;
        pressed.setValue(output);
        if (key instanceof ValueTransform) {
            ((ValueTransform) key).invoke(output);
        }
        TIMER.removeCallbacksAndMessages(session);
        if (output.nextDeadline != null) {
            TIMER.postAtTime(() -> {
                if (!session.closed) {
                    advance(session, SystemClock.uptimeMillis());
                    refresh(session, editing, playing, keyboard, key, enabled, pressed);
                }
            }, session, output.nextDeadline);
        }
    }

    // A release that ends in an action hands it on, under the same conditions as refresh.
    public static void dispatchRelease(boolean playing, boolean editing, PointerSession session, MutableState enabled, MutableState released, Object invocation) {
        if (invocation != null && !editing && playing && isEnabled(enabled)) {
            released.setValue(invocation);
        }
    }

    /**
     * The session at time now: each combo run whose deadline passed goes on, as ReservationManager.tryAcquire
     * times it: a step holds its key for 150 (a tap) or 50, then 50 with only the held keys, then the next
     * step; a run that replaced another starts with those 50; after the last step the run ends. A slide
     * contact held 450 on its control is armed, so that sliding to its ring locks it. A pending long press
     * whose time came is over (nothing on the touch surface takes it).
     */
    static void advance(PointerSession session, long now) {
        ReservationManager tracker = session.trackerState;
        tracker.checkOwnerThread();
        if (!session.advanceClock(now) || !tracker.checkMonotonicClock(now)) {
            session.updateStopReason();
            return;
        }
        Iterator runs = tracker.entries.values().iterator();
        while (runs.hasNext()) {
            Run run = (Run) runs.next();
            while (run.deadline <= now) {
                if (!run.isGap) {
                    run.isGap = true;
                    run.normal = run.held;
                    run.turbo = GestureEnd.EMPTY;
                    run.deadline += 50L;
                    continue;
                }
                if (run.isRestartGap) {
                    run.isRestartGap = false;
                } else if (++run.index >= run.steps.size()) {
                    runs.remove();
                    break;
                }
                run.isGap = false;
                ReservationManager.fillHeldSet(run);
                run.deadline += ((ZoneEntry) run.steps.get(run.index)).tap ? 150L : 50L;
            }
        }
        PendingLongPress longPress = session.pendingLongPress;
        if (longPress != null && now >= longPress.deadline) {
            session.pendingLongPress = null;
        }
        SyncSession contacts = session.contactTable;
        contacts.claimOwner();
        for (Object value : ((LinkedHashMap) contacts.cache).values()) {
            ActiveContact contact = (ActiveContact) value;
            if (contact.mode == SlideMode.SLIDE && contact.zone != null && !contact.stopped && now >= contact.deadline + 450L) {
                contact.armed = true;
            }
        }
    }
}
