package unnamed;

/** A room member in the room without a seat, watching (READY), or in a seat (SEATED). */
public enum MemberStatus {
    READY,
    SEATED
}
