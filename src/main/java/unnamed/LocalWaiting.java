/*
 * A waiting marker wrapping a non-null Store producer. Equality, hash code and string form all
 * derive from the producer alone, so two instances with equal producers compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * 持有 producer 的等待状态。
 */
public final class LocalWaiting implements WaitingMarker {

    public final Store producer;

    public LocalWaiting(Store producer) {
        // A null producer throws here, so hashCode can dereference it without a check.
        Objects.requireNonNull(producer);
        this.producer = producer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalWaiting)) {
            return false;
        }
        LocalWaiting that = (LocalWaiting) other;
        if (!Equality.areEqual(this.producer, that.producer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.producer.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalWaiting(producer=" + this.producer + ")";
    }
}
