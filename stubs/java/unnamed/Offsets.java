// Stand-in for Compose UI Offset packing helper (geometry).
package unnamed;

public final class Offsets {
    // SelectionManager.getAdjustedCoordinates: one pixel up, so the point falls inside the line.
    public static long unpack(long position) { return PackedVector.pack(PackedVector.x(position), PackedVector.y(position) - 1f); }

    // Offset minus and getDistance, on packed (boxed) offsets.
    public static long minus(Object a, Object b) { return PackedVector.minus(((Number) a).longValue(), ((Number) b).longValue()); }

    public static float distance(long offset) { return (float) Math.hypot(PackedVector.x(offset), PackedVector.y(offset)); }
}
