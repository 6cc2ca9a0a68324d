package unnamed;

// Stand-in for Compose runtime's Updater.set (u) and reconcile (r).
public final class ts1 {
    private ts1() {}

    public static void u(Object setter, UiComposer composer, Object value) {
        composer.set(value, setter);
    }

    public static void r(UiComposer composer) {
    }

    // Spacer(modifier).
    public static void c(UiComposer composer, Alignment3 modifier) {
        Boxes.spacer(modifier, composer, 0);
    }

    // TextRange(start, end), packed.
    public static long d(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
