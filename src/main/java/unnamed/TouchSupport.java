package unnamed;

import java.util.Collections;

/** Helpers of MarkerTouchCollector: publishes what the touch session presses. */
public final class TouchSupport {
    /** Nothing pressed (what the pressed state holds while not playing). */
    public static final TouchActionOutput NONE = new TouchActionOutput(0, 0, Collections.emptySet(), Collections.emptySet(),
            Collections.emptyList(), null, null);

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
     */
    public static void refresh(PointerSession session, boolean editing, boolean playing, fm2 keyboard, Object key, MutableState enabled, MutableState pressed) {
        TouchActionOutput output = !editing && playing && isEnabled(enabled) ? session.snapshot() : NONE;
        pressed.setValue(output);
        if (key instanceof ValueTransform) {
            ((ValueTransform) key).invoke(output);
        }
    }

    // A release that ends in an action hands it on, under the same conditions as refresh.
    public static void dispatchRelease(boolean playing, boolean editing, PointerSession session, MutableState enabled, MutableState released, Object invocation) {
        if (invocation != null && !editing && playing && isEnabled(enabled)) {
            released.setValue(invocation);
        }
    }
}
