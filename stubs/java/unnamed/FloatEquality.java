// Stand-in for Compose UI Float equality; packed IntOffset combine.
package unnamed;

public final class FloatEquality {
    public static boolean equal(long a0, long a1) { return false; }
    public static Object combine(long a0, long a1) { return null; }
}
