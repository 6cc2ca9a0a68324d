package unnamed;

// Stand-in for kotlinx.coroutines.TimeoutKt.withTimeoutOrNull.
public final class FlowUtils {
    // Re-entered by PatternSuspend with the sign bit of label set: the outcome is in result.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitResult(long timeMillis, Object block, Child continuation) {
        if (continuation instanceof PatternSuspend && (((PatternSuspend) continuation).label & Integer.MIN_VALUE) != 0) {
            PatternSuspend p = (PatternSuspend) continuation;
            p.label &= Integer.MAX_VALUE;
            Results.throwIfFailure(p.result);
            return p.result;
        }
        return Kx.await(continuation, k -> kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, (kotlin.jvm.functions.Function2) Kx.block(block, null), k));
    }
}
