// Stand-in for kotlin.KotlinNothingValueException.
package unnamed;

public final class SentinelException extends RuntimeException {
    public SentinelException() {
    }
}
