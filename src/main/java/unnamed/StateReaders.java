package unnamed;

/** Reads a Boolean state (a synthetic getter of a delegated property). */
public final class StateReaders {
    private StateReaders() {}

    public static boolean isSet(MutableState state) {
        return (Boolean) state.getValue();
    }
}
