package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope.
public interface CoroutineScope extends CoroutineTaskScope {
    // Implementers give the context under either name.
    @Override
    default ElementChain getCoroutineContext() { return f(); }

    default ElementChain f() { return getCoroutineContext(); }
}
