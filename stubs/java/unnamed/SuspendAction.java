package unnamed;

// Stand-in for kotlinx.coroutines.flow.FlowCollector. emit is named handle, emit or invoke by the
// implementations; each overrides one and the others reach it.
public interface SuspendAction {
    default Object handle(Object value, Child continuation) {
        return emit(value, continuation);
    }

    default Object emit(Object value, Child continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Child continuation) {
        return handle(value, continuation);
    }
}
