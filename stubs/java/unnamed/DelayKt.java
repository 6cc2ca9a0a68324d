package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt launch and DelayKt.delay / withContext / yield / awaitCancellation.
public final class DelayKt {
    public static CancelableJob launch(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    public static CancelableJob launchDeferred(Object scope, Object context, Object start, Object block, int defaults) {
        return Kx.launch(scope, context, start, block, defaults);
    }

    // suspend fun delay(ms)
    public static Object delay(long timeMillis, Object continuation) {
        return Kx.await(continuation, k -> kotlinx.coroutines.DelayKt.delay(timeMillis, k));
    }

    public static Object awaitCancellation(Object continuation) {
        return Kx.await(continuation, k -> kotlinx.coroutines.DelayKt.awaitCancellation(k));
    }

    public static Object yield(Object continuation) {
        return Kx.await(continuation, k -> kotlinx.coroutines.YieldKt.yield(k));
    }

    // suspend fun withContext(context, block): block is a stand-in suspend lambda (scope, completion).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(Object context, Object block, Object continuation) {
        return Kx.await(continuation, k -> kotlinx.coroutines.BuildersKt.withContext(Kx.kctx(context), (kotlin.jvm.functions.Function2) Kx.block(block, null), k));
    }
}
