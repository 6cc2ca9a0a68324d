package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).
public final class ScopeFactory {
    public static TaskScope createScope(Object context) {
        return new TaskScope(context);
    }
}
