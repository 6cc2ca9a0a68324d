// Stand-in for Compose UI Float equality; packed IntOffset combine.
package unnamed;

public final class FloatEquality {
    // Also a boxed IntOffset (x high 32 bits, y low 32), as a popup's offset supplier gives it.
    public final long packedValue;

    public FloatEquality(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equal(long a, long b) { return a == b; }
    public static Object combine(long a0, long a1) { return null; }
}
