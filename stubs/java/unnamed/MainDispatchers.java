package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers.Main accessor.
public final class MainDispatchers {
    public static final MainDispatcher MAIN = MainDispatcher.instance;
    public static final MainDispatcher instance = MAIN;
}
