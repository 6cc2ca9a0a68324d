package unnamed;

/** A room member in a seat (READY) or only watching. */
public enum MemberStatus {
    READY,
    WATCHING
}
