package unnamed;

// Stand-in for Compose runtime's Updater.set and the node key-hash update.
public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Object setter, UiComposer composer, Object value) {
        composer.set(value, setter);
    }

    public static void updateKeyHash(UiComposer composer) {
    }
}
