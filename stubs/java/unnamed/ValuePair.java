// Stand-in for kotlin.Pair.
package unnamed;

/**
 * Open, unlike final kotlin.Pair; equals ignores subclass fields like ValueBox.value.
 */
public class ValuePair implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair o = (ValuePair) other;
        return java.util.Objects.equals(first, o.first) && java.util.Objects.equals(second, o.second);
    }

    public int hashCode() {
        return (java.util.Objects.hashCode(first)) * 31 + java.util.Objects.hashCode(second);
    }

    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
