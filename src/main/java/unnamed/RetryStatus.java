/*
 * A reconnect state that carries its attempt number; equality and hash depend on that number
 * alone.
 */
package unnamed;

/** Shown while reconnecting: which attempt (1..5) is waiting. */
public final class RetryStatus extends ReconnectState {
    public final int attempt;

    public RetryStatus(int attempt) {
        super(null);
        this.attempt = attempt;
        // Copies attempt into the inherited attempts field, so code that reads the base state sees
        // the same count.
        this.attempts = attempt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RetryStatus && ((RetryStatus) o).attempt == attempt;
    }

    @Override
    public int hashCode() {
        return attempt;
    }

    @Override
    public String toString() {
        return "RetryStatus(attempt=" + attempt + ")";
    }
}
