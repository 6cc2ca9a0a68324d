package unnamed;

// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher; instance is the Android main looper's.
public abstract class MainDispatcher extends kotlinx.coroutines.MainCoroutineDispatcher {
    public static final MainDispatcher instance = new AsyncHandlerHolder(new android.os.Handler(android.os.Looper.getMainLooper()), null, false);

    public MainDispatcher immediate;

    @Override
    public kotlinx.coroutines.MainCoroutineDispatcher getImmediate() {
        return immediate;
    }
}
