/*
 * StatusException subtype built either empty or from a SessionSeed handed to the parent
 * constructor.
 */
package unnamed;

public class SessionRequest extends StatusException {
    public SessionRequest() {
    }

    public SessionRequest(SessionSeed request) {
        super(request);
    }
}
