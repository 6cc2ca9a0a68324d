package unnamed;

/** Common type of the LAN xv0 variants. */
public interface xv0 {
}
