/*
 * Holds an int message together with a UUID drawn fresh in each constructor call, and both values
 * decide equality and hashing. Two notices built with the same message still compare unequal,
 * because their ids differ.
 */
package unnamed;

import java.util.UUID;

public final class ApplicationNotice {
    public final UUID id;
    public final int message;

    public ApplicationNotice(int message) {
        this.message = message;

        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();

        this.id = randomUUID;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ApplicationNotice) {
            ApplicationNotice other1 = (ApplicationNotice) other;
            if (!this.id.equals(other1.id)) {
                return false;
            } else {
                return this.message == other1.message;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // HashUtil.combine merges the message with the id's hash scaled by 31, and
        // Boolean.hashCode(true) is then added as a fixed term.
        int hashCode = HashUtil.combine(this.message, this.id.hashCode() * 31, 961);
        return Boolean.hashCode(true) + hashCode;
    }

    @Override
    public final String toString() {
        return "ApplicationNotice(id=" + this.id + ", message=" + this.message + ", argument=null, important=true)";
    }
}
