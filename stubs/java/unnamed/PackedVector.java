// Stand-in for Compose UI Offset: packed 2D float vector.
package unnamed;

public class PackedVector {
    public Object bits;
    public Object value;
    public long packed;
    public static Object copy(long a0, float a1, int a2) { return null; }
    public static Object times(Object a0, Object a1, float a2) { return null; }
    public static String toDisplayString(long a0) { return null; }
    public static boolean isEqual(long a0, long a1) { return false; }
    public static boolean sameValue(long a0, long a1) { return false; }
    public static long add(long a0, long a1) { return 0L; }
    public static long div(long a0, float a1) { return 0L; }
    public static long minus(long a0, long a1) { return 0L; }
    public static long plus(long a0, long a1) { return 0L; }
}
