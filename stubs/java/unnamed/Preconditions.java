// Stand-in for Kotlin check() failure throws.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    private Preconditions() {
    }
}
