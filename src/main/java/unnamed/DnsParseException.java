package unnamed;

/** A DNS packet that is truncated or breaks the wire format (DnsResponseParser), which the responder catches as a DnsFormatException. */
public final class DnsParseException extends DnsFormatException {
    public DnsParseException(String message) {
        super(message);
    }
}
