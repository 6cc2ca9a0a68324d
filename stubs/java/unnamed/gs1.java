package unnamed;

// Stand-in for Compose runtime's mutableStateOf (R8 name).
public final class gs1 {
    private gs1() {}

    public static ObservableState p(Object value) {
        return new ObservableState(value);
    }
}
