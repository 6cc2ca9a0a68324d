package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers.Main's holder (INSTANCE is the main looper's dispatcher).
public final class MainDispatcherHolder {
    public static final MainDispatcher INSTANCE = MainDispatcher.instance;
}
