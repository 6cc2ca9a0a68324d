package unnamed;

/** A hosted room's status (R8 name of SessionStatus). */
public interface zv0 {
    SessionStatus IDLE = SessionStatus.IDLE;
    SessionStatus HOSTING = SessionStatus.HOSTING;
    SessionStatus ENDED = SessionStatus.ENDED;
    SessionStatus CLOSED = SessionStatus.CLOSED;
}
