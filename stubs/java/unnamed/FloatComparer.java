// Stand-in for Compose UI Dp: a density-independent size, and its float helpers (Dp.equals, toString).
package unnamed;

public class FloatComparer {
    public final float value;

    public FloatComparer(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) { return Float.compare(a, b) == 0; }
    public static boolean equal(float a, float b) { return Float.compare(a, b) == 0; }
    public static boolean equalValues(float a, float b) { return Float.compare(a, b) == 0; }
    public static String format(float v) { return Float.isNaN(v) ? "Dp.Unspecified" : v + ".dp"; }

    @Override public boolean equals(Object o) { return o instanceof FloatComparer && equal(((FloatComparer) o).value, value); }
    @Override public int hashCode() { return Float.hashCode(value); }
    @Override public String toString() { return format(value); }
}
