/*
 * Holds one round-trip time in milliseconds as an immutable event value. Two instances are equal
 * exactly when their millisecond counts match, and the hash code comes from that count alone.
 */
package unnamed;

public final class RttChangedEvent implements RttEvent {
    public final int milliseconds;

    public RttChangedEvent(int i) {
        this.milliseconds = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RttChangedEvent)) {
            return false;
        }
        return this.milliseconds == ((RttChangedEvent) obj).milliseconds;
    }

    public final int hashCode() {
        return Integer.hashCode(this.milliseconds);
    }

    public final String toString() {
        return ErrnoFormatter.wrap(this.milliseconds, "RttChanged(milliseconds=", ")");
    }
}
