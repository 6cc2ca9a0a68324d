package unnamed;

// Stand-in for Compose runtime's State (another name).
public interface StateValue extends State {
    default void setValue(Object value) {
        ((MutableState) this).setValue(value);
    }
}
