package unnamed;

// Stand-in for a CoroutineContext.Key (pv) naming a kotlin key, e.g. Job.Key.
public final class KxKey implements pv {
    public final kotlin.coroutines.CoroutineContext.Key<?> key;

    public KxKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
