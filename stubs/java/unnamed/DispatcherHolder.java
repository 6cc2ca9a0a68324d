package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers: Default and Main.
public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
    public static final DefaultDispatcher defaultDispatcher = DEFAULT;
    public static final DefaultDispatcher defaults = DEFAULT;
    public static final DefaultDispatcher b = DEFAULT;
    public static final AsyncHandlerHolder MAIN = (AsyncHandlerHolder) MainDispatcher.instance;
}
