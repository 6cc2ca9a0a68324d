/*
 * Value type that wraps a single ContactId handle. Equality and hashing both delegate to that
 * handle.
 */
package unnamed;

public final class BeganEvent {
    public final ContactId handle;

    public BeganEvent(ContactId contactId) {
        this.handle = contactId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The handle must be non-null for equals and hashCode to work.
            if (!(obj instanceof BeganEvent) || !this.handle.equals(((BeganEvent) obj).handle)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.handle.hashCode();
    }

    @Override
    public final String toString() {
        return "Began(handle=" + this.handle + ')';
    }
}
