// Stand-in for Compose UI Offset packing helper (geometry).
package unnamed;

public final class Offsets {
    public static long unpack(long a0) { return 0L; }
}
