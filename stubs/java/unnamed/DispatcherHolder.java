package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers: Default and Main.
public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
    public static final DefaultDispatcher defaultDispatcher = DEFAULT;
    public static final DefaultDispatcher defaults = DEFAULT;
    // The default motion duration scale (a context element of scroll animations).
    public static final ByteSwitchOp b = ByteSwitchOp.DEFAULT;
    public static final AsyncHandlerHolder MAIN = (AsyncHandlerHolder) MainDispatcher.instance;
}
