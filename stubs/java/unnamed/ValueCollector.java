package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector (emit; add = emit without suspending).
public interface ValueCollector {
    Object emit(Object value, SuspendContinuation continuation);

    default void add(Object value) {
        emit(value, null);
    }
}
