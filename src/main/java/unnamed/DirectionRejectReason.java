package unnamed;

/** Why a direction contact was refused. */
public enum DirectionRejectReason {
    CLOSED, DUPLICATE_CONTACT, CAPACITY, INVALID_DIRECTION
}
