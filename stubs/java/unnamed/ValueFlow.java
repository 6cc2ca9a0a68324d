package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowImpl as seen through a MutableStateFlow (updateState).
public interface ValueFlow {
    Object getValue();

    boolean updateState(Object expect, Object value);
}
