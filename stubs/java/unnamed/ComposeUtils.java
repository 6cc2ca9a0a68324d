package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt launch, with a few stdlib helpers merged under this name.
public final class ComposeUtils {
    public static CancelableJob launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static CancelableJob launchDeferred(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static java.util.UUID uuidFromBytes(byte[] bytes) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(bytes);
        return new java.util.UUID(b.getLong(), b.getLong());
    }

    @SuppressWarnings("unchecked")
    public static kotlin.Lazy<Object> lazyOf(Object initializer) {
        return kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer);
    }

    // suspend fun withContext(context, block)
    public static Object U(Object context, Object block, Object continuation) {
        return DelayKt.withContext(context, block, continuation);
    }
}
