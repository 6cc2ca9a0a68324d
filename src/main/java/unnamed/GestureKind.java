package unnamed;

/** What kind of control a contact is on. */
public enum GestureKind {
    NORMAL, TURBO, CHORD, SIMULTANEOUS, SEQUENCE, FINITE_COMBO, DIRECTION, FUNCTION
}
