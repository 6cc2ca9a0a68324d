// Stand-in for Throwable.addSuppressed.
package unnamed;

public final class Exceptions {
    public static void addSuppressed(Throwable t, Throwable other) {
        if (t != other) {
            t.addSuppressed(other);
        }
    }

    private Exceptions() {
    }
}
