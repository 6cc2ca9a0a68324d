// Stand-in for Compose UI Offset packing helper (geometry).
package unnamed;

public final class Offsets {
    // SelectionManager.getAdjustedCoordinates: one pixel up, so the point falls inside the line.
    public static long unpack(long position) { return PackedVector.pack(PackedVector.x(position), PackedVector.y(position) - 1f); }
}
