package unnamed;

/** Advertising failed for good (mDNS responder or NSD registration). */
public final class ErrorEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorEvent(message=" + message + ")";
    }
}
