package unnamed;

// Stand-in for Compose runtime's MutableLongState.
public class MutableLongState extends ObservableState {
    public MutableLongState(long value) {
        super(value);
    }

    public final long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    public final void setLongValue(long v) {
        setValue(v);
    }
}
