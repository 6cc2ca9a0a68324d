package unnamed;

/**
 * Five result constants with no fields or behaviour.
 */
public enum ContactResult {
    CLOSED,
    DUPLICATE_CONTACT,
    CAPACITY,
    INVALID_DIRECTION,
    NOT_HIT
}
