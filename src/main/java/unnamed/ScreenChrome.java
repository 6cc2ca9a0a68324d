package unnamed;

/** The app's page frame: a top bar with an optional back button, and a scrolling body below it. */
public final class ScreenChrome {
    private ScreenChrome() {}

    /** Title row; a back button calling onBack leads it when onBack is given. */
    public static void topBar(String title, Object onBack, boolean large, Object actions, UiComposer c, int changed, int defaults) {
        Object back = (defaults & 2) != 0 ? null : onBack;
        c.startReplaceGroup(-1264802071);
        Object m = Paddings.symmetric(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), large ? 64.0f : 56.0f, 0.0f, 2), 4.0f, 0.0f);
        SettingsRows.row(BoxLayout.semantics(m, false, "Heading", Boolean.TRUE), (composer, ch) -> {
            UiComposer k = (UiComposer) composer;
            if (back != null) {
                Object button = Interactions.clickable(Sizes.size(DefaultModifier.INSTANCE, 48.0f), true, null, "Button", back, 0);
                BoxLayout.node(BoxLayout.semantics(button, true, "ContentDescription", java.util.Collections.singletonList("Back")),
                        BoxLayouts.boxMeasurePolicy(SlotKeys.ALIGNMENT_CENTER, false), null, null, k);
            }
            SettingsRows.text(title, Paddings.sides(DefaultModifier.INSTANCE, back != null ? 4.0f : 12.0f, 0.0f, 12.0f, 0.0f), HashSeeds.UNSPECIFIED, k);
            if (actions != null && (defaults & 8) == 0) {
                BoxLayout.run(actions, BoxLayout.BoxScopeImpl.INSTANCE, k);
            }
            return Unit.INSTANCE;
        }, c);
        c.endReplaceGroup();
    }

    /** The page content in a full-size column; content gets the column scope. */
    public static void body(Object content, UiComposer c, int changed) {
        BoxLayout.node(Sizes.fillMaxSize, Columns.measurePolicy(Spacing.TOP, SlotKeys.ALIGNMENT_START, c, 0), content, BoxLayout.BoxScopeImpl.INSTANCE, c);
    }
}
