package unnamed;

/** Malformed stored or received bytes; thrown while decoding and returned as a DecodeResult. */
public class DecodeError extends RuntimeException implements DecodeResult {
    public static final DecodeError INSTANCE = new DecodeError(null);
    public final Throwable cause;

    public DecodeError(Throwable cause) {
        super(null, cause, false, false);
        this.cause = cause;
    }
}
