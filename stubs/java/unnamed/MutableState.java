package unnamed;

// Stand-in for Compose runtime's MutableState.
public interface MutableState extends k62, ValueHolder2, ValueState, ReadableState, StateValue, FlowValue {
    void setValue(Object value);
}
