package unnamed;

// Stand-in for Compose runtime's Updater.set and the key-hash commit.
public final class NativeImpl {
    private NativeImpl() {}

    public static void set(Object setter, UiComposer composer, Object value) {
        composer.set(value, setter);
    }

    public static void commit(UiComposer composer) {
    }
}
