package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope.
public interface CoroutineTaskScope extends CoroutineScope {
}
