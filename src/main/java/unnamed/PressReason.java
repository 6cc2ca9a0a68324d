package unnamed;

/** Why a touch press was refused. */
public enum PressReason {
    CLOSED, DUPLICATE_POINTER, CAPACITY, CONTROL_BUSY, CLOCK_FAILED
}
