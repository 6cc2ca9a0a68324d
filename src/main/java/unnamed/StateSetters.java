package unnamed;

/** Sets a Boolean state (a synthetic setter of a delegated property). */
public final class StateSetters {
    private StateSetters() {}

    public static void set(MutableState state, boolean value) {
        state.setValue(value);
    }
}
