// Stand-in for Kotlin check() failure throws.
package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    private StateChecks() {
    }
}
