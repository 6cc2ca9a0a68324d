package unnamed;

// Stand-in for a merged holder of static helpers; A = CoroutineExceptionHandlerKt.handleCoroutineException.
public final class ml {
    public static void A(qv context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(Kx.current(), exception);
    }

    // Material-area members (material2): DpSize(width, height) packed, and materializeModifier.
    public static long c(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static yb1 C(UiComposer composer, Object modifier) {
        return LayoutNodeUtils.C(composer, BoxLayout.mod(modifier));
    }
}
