package unnamed;

/** Why the PiP state machine stopped trusting its clock (set once, never cleared). */
public enum TimeMark {
    INVALID_MONOTONIC_TIME
}
