package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope.
public interface LaunchScope extends CoroutineScope {
}
