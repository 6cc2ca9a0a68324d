package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) and the JobSupport completing symbols.
public final class mo2 {
    public static final MarkerSymbol s = new MarkerSymbol("COMPLETING_ALREADY");
    public static final MarkerSymbol t = new MarkerSymbol("COMPLETING_WAITING_CHILDREN");
    public static final MarkerSymbol u = new MarkerSymbol("COMPLETING_RETRY");

    public static MutableFlow f(Object value) {
        return new MutableFlow(value);
    }
}
