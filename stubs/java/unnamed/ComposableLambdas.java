package unnamed;

// Stand-in for Compose runtime's rememberComposableLambda.
public final class ComposableLambdas {
    private ComposableLambdas() {}

    /**
     * Unlike Compose's rememberComposableLambda, this takes no tracked flag.
     */
    public static ContentSlot remember(int key, Object block, UiComposer composer) {
        return Defaults3.remember(key, block, composer);
    }
}
