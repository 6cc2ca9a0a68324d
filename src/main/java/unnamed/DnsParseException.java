package unnamed;

/** A DNS packet that is truncated or breaks the wire format. */
public class DnsParseException extends MdnsException {
    public DnsParseException(String message) {
        super(message);
    }
}
