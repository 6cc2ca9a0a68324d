package unnamed;

/** Common type of the LAN ConnectionState variants. */
public interface ConnectionState {
}
