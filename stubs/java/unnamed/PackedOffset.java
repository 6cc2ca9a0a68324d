// Stand-in for Compose UI IntOffset: boxed packed integer offset (x in the high half).
package unnamed;

public class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }

    @Override public boolean equals(Object o) { return o instanceof PackedOffset && ((PackedOffset) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
    @Override public String toString() { return "(" + (int) (value >> 32) + ", " + (int) value + ")"; }
}
