package unnamed;

// Stand-in for Compose runtime's currentCompositeKeyHash.
public final class CompositionKeys {
    private CompositionKeys() {}

    public static int currentKeyHash(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
