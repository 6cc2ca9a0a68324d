package unnamed;

/** Malformed LAN video frame; a DecodeError, so readers that catch either stop on it. */
public final class FormatError extends DecodeError {
    public static final FormatError INSTANCE = new FormatError();

    private FormatError() {
        super(null);
    }
}
