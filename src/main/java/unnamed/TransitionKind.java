package unnamed;

/** Direction of a picture-in-picture change the state machine waits for. */
public enum TransitionKind {
    ENTER,
    EXIT
}
