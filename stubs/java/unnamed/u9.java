// Stand-in for Compose UI merged lambda (arrangement alignment).
package unnamed;

public class u9 implements ActionCallback2 {
    public final byte kind;

    public u9() {
        this.kind = 0;
    }

    public u9(byte kind) {
        this.kind = kind;
    }

    /** Kind 3: (size, layoutDirection) -> the centred offset, as the other names of this lambda. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 3) {
            return Math.round(((Number) size).intValue() / 2f);
        }
        throw new IllegalStateException("u9 lambda kind " + kind);
    }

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
