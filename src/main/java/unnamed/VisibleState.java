package unnamed;

/** A guest phase that keeps its room on screen without output: the session ended (TerminalState), as the guest's Back reads it. */
public interface VisibleState {
}
