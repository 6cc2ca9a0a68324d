package unnamed;

// Stand-in for the runtime's throwIllegalArgumentException.
public final class ErrorUtils {
    private ErrorUtils() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
