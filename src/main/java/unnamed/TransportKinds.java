package unnamed;

/** The transports a guest uses. */
public final class TransportKinds {
    /** A TCP connection straight to the host on the local network. */
    public static final TransportKind DIRECT = new TransportKind("DIRECT");

    private TransportKinds() {
    }
}
