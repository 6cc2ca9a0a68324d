// Stand-in for Compose UI Packed Size/IntSize equality.
package unnamed;

public final class PackedSizes {
    public static boolean isEqual(long a, long b) { return a == b; }
    public static boolean equal(long a, long b) { return a == b; }
}
