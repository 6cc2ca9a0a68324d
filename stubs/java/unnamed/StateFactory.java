package unnamed;

// Stand-in for Compose runtime's state factories (mutableStateOf, rememberUpdatedState ...).
public final class StateFactory {
    private StateFactory() {}

    public static ObservableState mutableStateOf(Object value) { return new ObservableState(value); }
    public static ObservableState mutableStateOf(Object value, MutationPolicy policy) { return new ObservableState(value, policy); }
    public static ObservableState create(Object value) { return new ObservableState(value); }
    public static ObservableState stateOf(Object value) { return new ObservableState(value); }
    public static ObservableState mutableOf(Object value) { return new ObservableState(value); }
    public static ObservableState mutableState(Object value) { return new ObservableState(value); }
    public static ObservableState p(Object value) { return new ObservableState(value); }

    public static ObservableState remember(Object value, UiComposer composer) {
        return ComposeEffects.rememberUpdated(value, composer);
    }

    public static void checkRange(int index, int size) {
        if (index < 0 || index > size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
}
