package unnamed;

// Stand-in for MutableVector's error helper.
public final class VectorErrors {
    private VectorErrors() {}

    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
