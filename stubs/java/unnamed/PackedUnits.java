// Stand-in for Compose TextUnit's packed form: unit type in the high 32 bits, the float value in the low 32.
package unnamed;


public final class PackedUnits {
    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float scalarOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private PackedUnits() {
    }
}
