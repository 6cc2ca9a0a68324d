package unnamed;

/**
 * A shortcut as the session handles it, by ordinal: 0 quick save, 1 quick load, 2 fast forward.
 */
public interface TerminalAction {
    int ordinal();
}
