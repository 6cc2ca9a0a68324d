package unnamed;

// Stand-in for Compose runtime's composeImmediateRuntimeError.
public final class ComposeErrors {
    private ComposeErrors() {}

    /**
     * Throws a plain IllegalStateException, where Compose throws its own ComposeRuntimeError.
     */
    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
