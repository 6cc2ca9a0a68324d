/*
 * Draws two clickable text labels in order, library then settings. Each label is colored by
 * whether its index is the tab state's current index, and a click passes that index to the tab
 * state's h method.
 */
package unnamed;

/**
 * Kind 8: the items of the main window's navigation rail, the library (tab 0) and the settings
 * (tab 1); tapping one selects its tab.
 */
public final class RailContent implements ActionCallback2 {
    public final TabState tabState;
    public final RailItemColors colors;
    public final byte kind;

    public RailContent(TabState tabState, RailItemColors colors, byte kind) {
        this.tabState = tabState;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        item(0, R.string.library_title, composer);
        item(1, R.string.settings_language_title, composer);
        return Unit.INSTANCE;
    }

    private void item(int index, int label, UiComposer composer) {
        // Selection is read during each composition, and the label color switches between the two
        // RailItemColors fields.
        boolean selected = tabState.currentIndex() == index;
        // The click handler captures index, so each label reports its own tab.
        ValueSupplier onClick = new ValueSupplier() {
            @Override
            public Object get() {
                tabState.h(index);
                return Unit.INSTANCE;
            }
        };
        TextViews.text(TextFieldUtilsKt.stringResource(label, composer),
                Interactions.clickable(DefaultModifier.INSTANCE, true, null, null, onClick, 0),
                selected ? colors.selectedText : colors.unselectedText, 0L, null, null, 0L, null, 0L, 1, true,
                Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }
}
