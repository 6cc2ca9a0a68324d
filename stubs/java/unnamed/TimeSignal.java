// Stand-in for Compose UI Offset: packed position.
package unnamed;

public class TimeSignal {
    public Object value;
    public long packed;

    public TimeSignal() {}

    public TimeSignal(long packed) { this.packed = packed; value = packed; }

    public static long add(long a, long b) { return PackedVector.plus(a, b); }
    // Velocity times a factor (both packed like Offset).
    public static long scale(long v, float f) { return PackedVector.times(v, f); }
}
