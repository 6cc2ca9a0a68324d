package unnamed;

// Stand-in for kotlinx.coroutines.channels.BufferedChannel: receiveCatching as a suspend function.
public class SuspendOwner extends ChannelBuffer {
    // Re-entered by SuspendState with the sign bit of label set: the awaited outcome is in result.
    public static Object awaitResult(SuspendOwner channel, SuspendState continuation) {
        if ((continuation.label & Integer.MIN_VALUE) != 0) {
            continuation.label &= Integer.MAX_VALUE;
            Results.throwIfFailure(continuation.result);
            return continuation.result;
        }
        return channel.receiveCatching(continuation);
    }
}
