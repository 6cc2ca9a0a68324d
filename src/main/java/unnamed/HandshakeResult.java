package unnamed;

/** Common type of the LAN HandshakeResult variants. */
public interface HandshakeResult {
}
