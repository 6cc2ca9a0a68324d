package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope (every CoroutineScope is one).
public interface CoroutineTaskScope {
    ElementChain getCoroutineContext();
}
