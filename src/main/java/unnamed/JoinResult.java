package unnamed;

/** Common type of the LAN JoinResult variants. */
public interface JoinResult extends HandshakeResult {
}
