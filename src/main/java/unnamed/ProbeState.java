package unnamed;

/** Common type of the LAN ProbeState variants. */
public interface ProbeState extends ConnectionEventData {
}
