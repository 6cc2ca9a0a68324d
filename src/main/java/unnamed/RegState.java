package unnamed;

/** Where an NSD registration stands. */
public enum RegState {
    REGISTERING, REGISTERED
}
