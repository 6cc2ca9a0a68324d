package unnamed;

/** Common type of the LAN ConnectionEventData variants. */
public interface ConnectionEventData {
}
