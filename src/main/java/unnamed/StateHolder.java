package unnamed;

/**
 * Owns one SwipeTracker created with the holder; the final field is never replaced.
 */
public final class StateHolder {
    public final SwipeTracker store = new SwipeTracker();
}
