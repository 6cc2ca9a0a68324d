package unnamed;

/** Why a touch contact could not start (ordinals 3 and 5 are read by PointerSession). */
public enum ContactReason {
    CLOSED, UNSUPPORTED_MODE, DUPLICATE_CONTACT, CONTROL_BUSY, CAPACITY, CLOCK_FAILED
}
