// Stand-in for kotlin.Triple.
package unnamed;

public final class Trio implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trio)) {
            return false;
        }
        Trio o = (Trio) other;
        return java.util.Objects.equals(first, o.first) && java.util.Objects.equals(second, o.second) && java.util.Objects.equals(third, o.third);
    }

    public int hashCode() {
        return ((java.util.Objects.hashCode(first)) * 31 + java.util.Objects.hashCode(second)) * 31 + java.util.Objects.hashCode(third);
    }

    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
