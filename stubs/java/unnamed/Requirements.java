// Stand-in for Kotlin require() failure throws.
package unnamed;

public final class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportViolation(String message) {
        throw new IllegalArgumentException(message);
    }

    private Requirements() {
    }
}
