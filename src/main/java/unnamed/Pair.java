/*
 * Serializable holder of two values that may be null, compared by value.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object a, Object b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pair) {
                Pair pair = (Pair) obj;
                // Both slots are compared with Checks.areEqual, so they are compared as values
                // rather than by reference.
                if (Checks.areEqual(this.first, pair.first)) {
                    if (Checks.areEqual(this.second, pair.second)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object a = this.first;
        int hashCode = 0;
        int hashCode2 = a == null ? 0 : a.hashCode();
        Object b = this.second;
        if (b != null) {
            hashCode = b.hashCode();
        }
        // A null slot hashes as 0; for first and second hashes of 2 and 5 the result is 2 * 31 + 5
        // = 67.
        return (hashCode2 * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
