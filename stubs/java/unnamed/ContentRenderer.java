// Stand-in for two composables merged under one name: scoped content (the content the provider gives, run
// with the scope), and Material3 DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon,
// enabled, colors, contentPadding).
package unnamed;

public final class ContentRenderer {
    private ContentRenderer() {}

    public static void render(ContentScope scope, ScopeHolder base, ValueSupplier contentProvider, Composer composer, int changed) {
        BoxLayout.run(contentProvider.invoke(), scope, composer);
    }

    public static void render(Defaults3 text, ValueSupplier onClick, Alignment3 modifier, ActionCallback2 leadingIcon, ActionCallback2 trailingIcon,
            boolean enabled, ResultPolicy colors, ResultStore contentPadding, Composer composer, int changed) {
        Alignment3 m = Interactions.clickable(Sizes.fillMaxWidth(BoxLayout.mod(modifier), 1f), enabled, null, "MenuItem", onClick, 0);
        BoxLayout.node(m, new uv1(Spacing.START_, h3.o), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            BoxLayout.run(leadingIcon, null, (UiComposer) c);
            BoxLayout.run(text, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) c);
            BoxLayout.run(trailingIcon, null, (UiComposer) c);
            return Unit.INSTANCE;
        }, null, composer);
    }
}
