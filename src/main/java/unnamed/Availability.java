package unnamed;

/** Common type of the LAN Availability variants. */
public interface Availability {
}
