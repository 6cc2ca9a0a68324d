// Stand-in for Compose UI Dp: density-independent size value.
package unnamed;

public class FloatComparer {
    public Object value;
    public static boolean areEqual(float a0, float a1) { return false; }
    public static boolean equal(float a0, float a1) { return false; }
    public static boolean equalValues(float a0, float a1) { return false; }
    public static int format(float a0) { return 0; }
}
