package unnamed;

// Stand-in for Compose runtime's MutableState.
// Generic for Kotlin callers (MutableState<T>); Java callers use the raw type.
public interface MutableState<T> extends k62, ValueHolder2, ValueState, ReadableState, StateValue, FlowValue {
    T getValue();

    void setValue(Object value);
}
