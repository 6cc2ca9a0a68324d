package unnamed;

// Stand-in for a plain value holder (state-like); the base of the runtime's snapshot states, which keep their value in value.
public class ValueHolder {
    public Object value;
    public final byte kind;

    public ValueHolder(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public ValueHolder(Object value) {
        this(value, (byte) 0);
    }

    public Object getValue() {
        return value;
    }
}
