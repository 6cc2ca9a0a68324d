package unnamed;

/** A DNS message the codec refuses (header, counts, names or rdata). */
public class DnsFormatException extends MdnsException {
    public DnsFormatException(String message) {
        super(message);
    }
}
