package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers (Default).
public final class DispatcherRegistry {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
}
