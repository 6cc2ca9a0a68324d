package unnamed;

/**
 * The guest's pause: the user's (the stage's pause control, AnimationSpec kind 10, until the control
 * again), or the seat pause, which starts when the guest loses its input seat while ready (the host
 * took it, or a reconnect brought it back without one) and lasts until the guest chooses again:
 * the place it now has (selectQuality ends the pause at once) or a seat, kept in target until it
 * arrives.
 */
public final class PauseState {
    public boolean active;
    public ContentFactory target;
    /** The seat of the last ready phase; null when not ready. */
    public ContentFactory seat;

    public void clear(ContentFactory current) {
        active = false;
        target = null;
        seat = current;
    }

    /** Called with each ready phase's seat, or null once the guest is no longer ready. */
    public void updateSeat(ContentFactory current) {
        ContentFactory previous = seat;
        seat = current;
        if (current == null) {
            clear(null);
        } else if (active) {
            if (current.equals(target)) {
                clear(current);
            }
        } else if (previous instanceof HostSeat && !(current instanceof HostSeat)) {
            active = true;
            target = null;
        }
    }
}
