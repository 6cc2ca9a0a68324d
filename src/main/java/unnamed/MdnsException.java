package unnamed;

/** A received mDNS packet that cannot be used. */
public class MdnsException extends Exception {
    public MdnsException(String message) {
        super(message);
    }
}
