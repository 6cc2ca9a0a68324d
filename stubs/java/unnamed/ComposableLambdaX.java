package unnamed;

// Stand-in for Compose runtime's composableLambda.
public final class ComposableLambdaX {
    private ComposableLambdaX() {}

    public static ContentSlot composableLambda(int key, Object block, UiComposer composer) {
        return Defaults3.remember(key, block, composer);
    }
}
