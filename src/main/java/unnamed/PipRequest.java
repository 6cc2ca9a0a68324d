package unnamed;

/** A request to enter picture-in-picture, made for the session with this route token. */
public final class PipRequest {
    public final RouteKey params;

    public PipRequest(RouteKey params) {
        this.params = params;
    }
}
