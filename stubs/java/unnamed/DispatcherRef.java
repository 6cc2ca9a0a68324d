package unnamed;

// Stand-in for the Dispatchers.Default dispatcher type.
public abstract class DispatcherRef extends sv {
}
