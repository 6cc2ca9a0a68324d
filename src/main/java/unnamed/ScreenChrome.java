package unnamed;

/**
 * The app's page frame: a top bar with an optional back button, and a scrolling body below it;
 * and the settings' percentage slider. Widgets extends it, so its callers reach these under the
 * names they use (titledSection, scaffold, progressBar).
 */
public class ScreenChrome {
    protected ScreenChrome() {}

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

    public static void titledSection(String title, Object onBack, boolean large, Object actions, UiComposer c, int changed, int defaults) {
        topBar(title, onBack, large, actions, c, changed, defaults);
    }

    public static void scaffold(Object content, UiComposer c, int changed) {
        body(content, c, changed);
    }

    /**
     * A slider (Material's, as Widgets.progressBar): progress within range (0..1 unless range is a
     * ValueRange), each new value to onChange; a reset button follows when reset is given.
     */
    public static void progressBar(float progress, ValueTransform onChange, Object modifier, Object range, boolean highlighted,
            ValueSupplier reset, UiComposer c, int changed, int defaults) {
        c.startReplaceGroup(-1553061236);
        SliderControls.slider(progress, range instanceof ValueRange ? (ValueRange) range : new ValueRange(0.0f, 1.0f), false, modifier,
                onChange, c, 0, 0);
        if (reset != null) {
            Object button = Interactions.clickable(Sizes.size(DefaultModifier.INSTANCE, 48.0f), true, null, "Button", reset, 0);
            BoxLayout.node(BoxLayout.semantics(button, true, "ContentDescription",
                    java.util.Collections.singletonList(TextFieldUtilsKt.getStringRes(R.string.settings_reset, c))),
                    BoxLayouts.boxMeasurePolicy(SlotKeys.ALIGNMENT_CENTER, false), null, null, c);
        }
        c.endReplaceGroup();
    }

    /** A message's slot (Dispatcher kind 5): Box(modifier) with content(message). */
    public static void messageView(MessageItem message, Alignment3 modifier, Defaults3 content, Composer c, int changed) {
        BoxLayout.box(modifier, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, ch) -> content.invoke(message, nc, 0), c);
    }
}
