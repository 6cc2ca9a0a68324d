// Stand-in for Compose UI merged lambda (arrangement alignment).
package unnamed;

public class u9 {
    // error()/checkNotNull failures.
    public static void i(String message) { throw new IllegalStateException(message); }
    public static void o(String message) { throw new java.util.NoSuchElementException(message); }
    // Iterator.next() past the end.
    public static void p() { throw new java.util.NoSuchElementException(); }
    public static void t(String message) { throw new IllegalArgumentException(message); }

    /** require(...) failed: IllegalArgumentException with this message. */
    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }
}
