package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope.
public interface ContextOwner extends CoroutineScope {
}
