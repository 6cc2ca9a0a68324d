package unnamed;

// Stand-in for kotlinx.coroutines.Dispatchers (Default).
public final class Dispatchers {
    public static final DefaultDispatcher Default = DefaultDispatcher.INSTANCE;
}
