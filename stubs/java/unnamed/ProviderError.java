// Stand-in for kotlin.KotlinNothingValueException.
package unnamed;

public final class ProviderError extends RuntimeException {
    public ProviderError() {
    }
}
