package unnamed;

/** Why a combo/sequence reservation failed. */
public enum ReservationError {
    CONTEXT_CLOSED, CLOCK_FAILED, INVALID_STEPS, INVALID_HELD, CAPACITY
}
