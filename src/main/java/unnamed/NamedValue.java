package unnamed;

/** Common type of the LAN NamedValue variants. */
public interface NamedValue {
}
