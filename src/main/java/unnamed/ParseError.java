package unnamed;

/** A datagram whose ancillary data is unusable; fatal when the socket itself is misconfigured. */
public final class ParseError implements ParseResult {
    public final String message;
    public final boolean fatal;

    public ParseError(String message, boolean fatal) {
        this.message = message;
        this.fatal = fatal;
    }
}
