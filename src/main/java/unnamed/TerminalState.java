/*
 * Last guest phase, holding any reason object. It equals any TerminalState, subclasses included,
 * whose reason is equal, and two null reasons count as equal.
 */
package unnamed;

/** The guest connection ended for good, for this reason. */
public class TerminalState extends GuestPhase implements VisibleState {
    public final Object reason;

    public TerminalState(Object reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TerminalState && java.util.Objects.equals(reason, ((TerminalState) other).reason);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(reason);
    }

    @Override
    public String toString() {
        return "Terminal(reason=" + reason + ")";
    }
}
