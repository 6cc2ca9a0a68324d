// Stand-in for Compose runtime's composeRuntimeError (reports a broken invariant by throwing).
package unnamed;


public final class SafeLog {
    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    private SafeLog() {
    }
}
