/*
 * Wraps a single int so it can be compared, hashed and printed as a value: two instances are equal
 * exactly when their ints match, and the hash is the int's own hash.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object of any other type, or null, falls through to false.
        if (obj instanceof AutoClearFocusBehavior) {
            int other = ((AutoClearFocusBehavior) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ObjectHelpers.wrapInt(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
