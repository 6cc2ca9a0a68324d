package unnamed;

// Stand-in for Compose runtime's Updater.set of the composite key hash.
public final class NodeUpdates {
    private NodeUpdates() {}

    public static void setHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        composer.set(hash, setter);
    }
}
