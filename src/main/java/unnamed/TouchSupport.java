package unnamed;

/** Helpers of MarkerTouchCollector: publishes what the touch session presses. */
public final class TouchSupport {
    private TouchSupport() {
    }

    // Touch input counts only while the enabled state holds true.
    public static boolean isEnabled(MutableState enabled) {
        return Boolean.TRUE.equals(enabled.getValue());
    }

    /**
     * After the session changed, its snapshot goes to the pressed state, in play mode (not
     * editing) while input is enabled; otherwise the pressed state is cleared.
     */
    public static void refresh(PointerSession session, boolean editing, boolean playing, fm2 keyboard, Object key, MutableState enabled, MutableState pressed) {
        if (!editing && playing && isEnabled(enabled)) {
            pressed.setValue(session.snapshot());
        } else {
            pressed.setValue(null);
        }
    }

    // A release that ends in an action hands it on, under the same conditions as refresh.
    public static void dispatchRelease(boolean playing, boolean editing, PointerSession session, MutableState enabled, MutableState released, Object invocation) {
        if (invocation != null && !editing && playing && isEnabled(enabled)) {
            released.setValue(invocation);
        }
    }
}
