/*
 * Immutable value that pairs a connection UUID with an integer key code, with equality and hashing
 * over both fields so equal pairs hash alike.
 */
package unnamed;

import java.util.UUID;

public final class Contact {
    public final UUID connection;
    public final int keyCode;

    public Contact(UUID str, int i) {
        this.connection = str;
        this.keyCode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        if (Equality.isEqualTo(this.connection, contact.connection)) {
            return this.keyCode == contact.keyCode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the connection hash times 31 plus keyCode. For example, hash 2 and keyCode 5
        // give 67.
        int iHashCode = this.connection.hashCode() * 31;
        return Integer.hashCode(this.keyCode) + iHashCode;
    }

    @Override
    public final String toString() {
        return "Contact(connection=" + this.connection + ", keyCode=" + this.keyCode + ")";
    }
}
