// Stand-in for Compose foundation Modifier.clickable and activity-compose BackHandler.
package unnamed;

public final class Interactions {
    private Interactions() {}

    // clickable(enabled, onClickLabel, role, onClick) with Kotlin default mask (bit 1: enabled = true).
    // The node gets the handler as its OnClick action and merges its children's semantics.
    public static ModifierChain clickable(Object m, boolean enabled, Object label, Object role, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return Sizes.on(BoxLayout.mod(m), BoxLayout.semantics(DefaultModifier.INSTANCE, true, "OnClick", onClick,
                "Disabled", on ? null : Boolean.TRUE, "OnClickLabel", label, "Role", role));
    }

    // BackHandler(enabled, onBack): a zero-size node holding the handler while enabled.
    public static void divider(boolean enabled, Object onBack, UiComposer composer, int changed, int defaults) {
        BoxLayout.node(BoxLayout.semantics(DefaultModifier.INSTANCE, false, "BackHandler", enabled ? onBack : null),
                new IconView.Fixed(0f, 0f), null, null, composer);
    }
}
