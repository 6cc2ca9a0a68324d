package unnamed;

// Stand-in for kotlinx.coroutines.channels.ChannelResult.
public class SuspendResult {
    public final Object holder;

    public SuspendResult(Object holder) {
        this.holder = holder;
    }

    public boolean isClosed() {
        return holder == ChannelSymbols.CHANNEL_CLOSED;
    }

    public Object getOrNull() {
        return isClosed() ? null : holder;
    }
}
