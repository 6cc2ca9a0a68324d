package unnamed;

// Stand-in for Compose runtime's Updater.set of the composite key hash.
public final class NodeKeys {
    private NodeKeys() {}

    public static void setKeyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        composer.set(hash, setter);
    }
}
