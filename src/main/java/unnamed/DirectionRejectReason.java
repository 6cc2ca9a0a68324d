package unnamed;

/** Why a direction contact was refused: the ContactResult constants under the name PointerSession reads. */
public final class DirectionRejectReason {
    public static final ContactResult CLOSED = ContactResult.CLOSED;
    public static final ContactResult DUPLICATE_CONTACT = ContactResult.DUPLICATE_CONTACT;
    public static final ContactResult CAPACITY = ContactResult.CAPACITY;
    public static final ContactResult INVALID_DIRECTION = ContactResult.INVALID_DIRECTION;

    private DirectionRejectReason() {
    }
}
