package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value).
public final class StateFlows {
    public static MutableFlow create(Object value) {
        return new MutableFlow(value);
    }
}
