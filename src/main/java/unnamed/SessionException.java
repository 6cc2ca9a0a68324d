package unnamed;

/** A failure of a game window's runtime session, reported as a failed result. */
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}
