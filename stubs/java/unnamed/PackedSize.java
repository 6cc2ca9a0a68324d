// Stand-in for Compose UI IntSize: a width and height packed into a long (width in the high half).
package unnamed;

public class PackedSize {
    public final long packed, packedValue;

    public PackedSize(long packed) {
        this.packed = this.packedValue = packed;
    }

    @Override public boolean equals(Object o) { return o instanceof PackedSize && ((PackedSize) o).packed == packed; }
    @Override public int hashCode() { return Long.hashCode(packed); }
    @Override public String toString() { return (int) (packed >> 32) + " x " + (int) packed; }
}
