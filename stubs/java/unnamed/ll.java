package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (K).
public final class ll {
    private ll() {
    }

    // Pointer change helpers (PointerEventKt): changedToDownIgnoreConsumed, changedToUpIgnoreConsumed.
    public static boolean o(zp1 change) { return !change.h && change.d; }

    public static boolean q(zp1 change) { return change.h && !change.d; }

    /** positionChangeInternal as a packed Offset; zero when consumed and not ignored. */
    public static long M(zp1 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.consumed) return 0L;
        float dx = Float.intBitsToFloat((int) (change.c >>> 32)) - Float.intBitsToFloat((int) (change.g >>> 32));
        float dy = Float.intBitsToFloat((int) change.c) - Float.intBitsToFloat((int) change.g);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    public static CancelableJob K(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }
}
