package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause).
public final class ScopeUtils {
    public static void cancel(Object scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(Kx.kscope(scope), cause);
    }
}
