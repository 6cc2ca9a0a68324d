// Stand-in for Compose UI Packed Size/IntSize equality.
package unnamed;

public final class PackedSizes {
    public static boolean isEqual(long a0, long a1) { return false; }
}
