// Stand-in for Compose ui-text throwIllegalArgumentException.
package unnamed;

public final class ek0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
