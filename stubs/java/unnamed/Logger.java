// Stand-in for Kotlin error()/check()/require() throw helpers (a merged class), also the tagged alignment lambda of Arrangement.spacedBy.
package unnamed;

public class Logger implements ActionCallback2 {
    public final byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    /** Kind 3: (size, layoutDirection) -> the centred offset, as Alignment.CenterVertically.align(0, size). */
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 3) {
            return Math.round(((Number) size).intValue() / 2f);
        }
        throw new IllegalStateException("Logger lambda kind " + kind);
    }

    public static void warnState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failedRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fatal(String message) {
        throw new IllegalStateException(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void info(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logUnexpected() {
        throw new java.util.NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void trace() {
        throw new kotlin.KotlinNothingValueException();
    }
}
