// Stand-in for Material3 DropdownMenu (a) and DropdownMenuItem (b) (R8 names).
package unnamed;

public final class la {
    private la() {}

    public static void a(boolean expanded, ea0 onDismiss, Object modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float elevation, Object content, UiComposer composer, int changed) {
        Menus.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, elevation, content, composer, changed);
    }

    // DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding):
    // a clickable row holding the icons and the text.
    public static void b(Object text, ea0 onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object padding, UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 32) != 0 || enabled;
        Alignment3 m = Interactions.clickable(Sizes.fillMaxWidth(BoxLayout.mod(modifier), 1f), on, null, "MenuItem", onClick, 0);
        // The colors and padding arguments are not applied here, whereas the library item uses
        // them for its text and icon colours and its content padding.
        BoxLayout.node(m, new uv1(Spacing.START_, h3.o), new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object ch) {
                BoxLayout.run(leadingIcon, null, (UiComposer) c);
                BoxLayout.run(text, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) c);
                BoxLayout.run(trailingIcon, null, (UiComposer) c);
                return Unit.INSTANCE;
            }
        }, null, composer);
    }
}
