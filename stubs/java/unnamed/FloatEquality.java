// Stand-in for Compose UI Float equality; packed IntOffset combine.
package unnamed;

public final class FloatEquality {
    // Also a boxed IntOffset (x high 32 bits, y low 32), as a popup's offset supplier gives it.
    public final long packedValue;

    public FloatEquality(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equal(long a, long b) { return a == b; }
    // IntOffset a + b (x high 32 bits, y low).
    public static long combine(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xffffffffL;
    }
}
