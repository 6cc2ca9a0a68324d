package unnamed;

// Stand-in for Compose runtime's composableLambda.
public final class ComposableLambdaX {
    private ComposableLambdaX() {}

    public static ContentSlot composableLambda(int key, Object block, UiComposer composer) {
        return Defaults3.remember(key, block, composer);
    }

    // Button(onClick, modifier, enabled, border, colors, typography, shape, content): a clickable row node
    // (button role, at least 40 dp high) whose content runs in a RowScope.
    public static void Button(ValueSupplier onClick, Alignment3 modifier, boolean enabled, Object border, Object colors,
            Object typography, Object shape, Function3 content, UiComposer composer, int changed, int dirty) {
        Alignment3 m = Interactions.clickable(Sizes.heightIn(BoxLayout.mod(modifier), 40f, 0f, 2), enabled, null, "Button", onClick, 0);
        BoxLayout.node(m, new uv1(Spacing.CENTERED, h3.o), content, BoxLayout.BoxScopeImpl.INSTANCE, composer);
    }
}
