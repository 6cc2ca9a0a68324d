// Stand-in for Kotlin error() throws (Compose runtime errors).
package unnamed;

public final class Diagnostics {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void dumpStack() {
        throw new kotlin.KotlinNothingValueException();
    }

    private Diagnostics() {
    }
}
