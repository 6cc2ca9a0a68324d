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
}
