/*
 * Holds two values as a pair with value equality and a hash built from both.
 */
package unnamed;

public final class KeyPair {
    public final Object first;
    public final Object second;

    public KeyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean matches(Object expectedFirst, Object expectedSecond) {
        // Calls equals on the expected arguments, so null arguments throw, while null fields
        // simply fail to match.
        return expectedFirst.equals(this.first) && expectedSecond.equals(this.second);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyPair) {
            KeyPair pair = (KeyPair) other;
            if (pn0.e(this.first, pair.first) && pn0.e(this.second, pair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int firstHash;
        if (first != null) {
            firstHash = first.hashCode();
        } else {
            firstHash = 0;
        }
        // A null component hashes as 0. The result is the first hash times 31 plus the second; for
        // example, hashes 2 and 5 give 67.
        int result = firstHash * 31;
        Object secondField = second;
        if (secondField != null) {
            return result + secondField.hashCode();
        }
        return result + 0;
    }
}
