// Stand-in for Merged static helpers (addSuppressed, etc.).
package unnamed;

public final class ThrowableUtils {
}
