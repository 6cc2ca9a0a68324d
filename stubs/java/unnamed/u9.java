// Stand-in for Compose UI merged lambda (arrangement alignment).
package unnamed;

public class u9 {
    public static void i(String a0) {}
    public static void o(String a0) {}
    public static void p() {}
    public static void t(String a0) {}

    /** require(...) failed: IllegalArgumentException with this message. */
    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }
}
