package unnamed;

// Stand-in for kotlinx.coroutines.channels.BufferedChannelKt symbols and segment size.
public final class ChannelSymbols {
    /**
     * Fixed here; kotlinx lets a system property override this 32.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final MarkerSymbol NO_RECEIVE_RESULT = new MarkerSymbol("NO_RECEIVE_RESULT");
    public static final MarkerSymbol CHANNEL_CLOSED = new MarkerSymbol("CHANNEL_CLOSED");
    public static final MarkerSymbol SUSPEND = new MarkerSymbol("SUSPEND");
    public static final MarkerSymbol SUSPEND_NO_WAITER = new MarkerSymbol("SUSPEND_NO_WAITER");
    public static final MarkerSymbol FAILED = new MarkerSymbol("FAILED");
    public static final MarkerSymbol TAKEN = new MarkerSymbol("TAKEN");
}
