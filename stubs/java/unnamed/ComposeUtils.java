package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt launch, with a few stdlib helpers merged under this name.
public final class ComposeUtils {
    // lazy(initializer)
    public static LazyValue wrapFunction(ValueSupplier initializer) {
        return new LazyValue(initializer);
    }

    public static CancelableJob launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static CancelableJob launchDeferred(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** The UUID of a LAN identity message: 16 bytes after its 2-byte version; null when too short. */
    public static java.util.UUID uuidFromBytes(byte[] bytes) {
        if (bytes.length < 18) return null;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(bytes, 2, 16);
        return new java.util.UUID(b.getLong(), b.getLong());
    }

    @SuppressWarnings("unchecked")
    public static <T extends kotlin.Lazy> T lazyOf(Object initializer) {
        // lazy { } is a SynchronizedLazyImpl, whose stand-in is LazyValue.
        return (T) new LazyValue((kotlin.jvm.functions.Function0<Object>) initializer);
    }

    // DrawScope.drawOutline(outline, color): fills the outline's bounds on the pass's canvas.
    public static void drawFill(DrawContext scope, ThrowableUtils outline, long color) {
        CharacterBox b = outline.getValue();
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor((int) (color >>> 32));
        scope.canvas().canvas.drawRect(b.left, b.top, b.right, b.bottom, paint);
    }

    // suspend fun withContext(context, block)
    public static Object U(Object context, Object block, Object continuation) {
        return DelayKt.withContext(context, block, continuation);
    }
}
