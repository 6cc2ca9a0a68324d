// Stand-in for composables merged under one name: content run with its scope as receiver, and a scoped
// row item (modifier, two content slots, shape, colours) whose node holds both contents.
package unnamed;

public final class ScopedContent {
    private ScopedContent() {}

    public static void render(ContentScope scope, Object content, UiComposer composer, int changed) {
        BoxLayout.run(content, scope, composer);
    }

    public static void render(ContentScope scope, Alignment3 modifier, ActionCallback2 first, ActionCallback2 second, ShapeSpec shape,
            long containerColor, long contentColor, long selectedColor, long disabledColor, long indicatorColor, Composer composer, int changed) {
        BoxLayout.node(modifier, new uv1(Spacing.START_, h3.o), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            BoxLayout.run(first, null, (UiComposer) c);
            BoxLayout.run(second, null, (UiComposer) c);
            return Unit.INSTANCE;
        }, scope, composer);
    }
}
