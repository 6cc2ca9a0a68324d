package unnamed;

/** A DNS message the codec refuses (header, counts, names or rdata). */
public final class DnsFormatException extends DnsParseException {
    public DnsFormatException(String message) {
        super(message);
    }
}
