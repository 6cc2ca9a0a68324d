package unnamed;

/** Common type of the LAN SelectionState variants. */
public interface SelectionState {
}
