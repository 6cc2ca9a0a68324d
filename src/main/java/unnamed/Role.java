package unnamed;

/** This device's part in LAN play. */
public enum Role {
    NONE,
    HOSTING,
    JOINED
}
