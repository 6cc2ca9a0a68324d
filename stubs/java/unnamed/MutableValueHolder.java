package unnamed;

// Stand-in for Compose runtime's MutableState (another name, a class here so that it is a ValueHolder).
public abstract class MutableValueHolder extends ValueHolder {
    MutableValueHolder(Object value) {
        super(value);
    }

    public abstract void setValue(Object value);
}
