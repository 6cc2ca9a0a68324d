/*
 * A composable content body. It places a box holding a SearchPanelContent built from the captured
 * states, then shows a padded line of resource text in the body style when showDialog is true.
 * When the composer says to skip, it keeps the previous output.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeContentLambda2 implements Function3 {
    public final PlaybackController navigator;
    public final ReadableState query;
    public final MutableState onQueryChange;
    public final boolean expanded;
    public final MutableState onExpandChange;
    public final ArrayList items;
    public final Integer selectedIndex;
    public final ReadySource colors;
    public final MutableState focus;
    public final ReadableState hint;
    public final ReadableState searchText;
    public final ReadableState showDialog;

    /**
     * Each argument is stored in the field of the same name, although the fields are declared in a
     * different order from the parameters.
     */
    public ComposeContentLambda2(PlaybackController navigator, MutableState query, MutableState onQueryChange, boolean expanded, MutableState onExpandChange, ArrayList items, Integer selectedIndex, ReadySource colors, MutableState searchText, MutableState hint, MutableState focus, MutableState showDialog) {
        this.navigator = navigator;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.expanded = expanded;
        this.onExpandChange = onExpandChange;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.searchText = searchText;
        this.hint = hint;
        this.focus = focus;
        this.showDialog = showDialog;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        ContentScope scope = (ContentScope) p0;
        Composer composer = (Composer) p1;
        int i = ((Integer) p2).intValue();
        scope.getClass();
        // p2 carries the change flags. Bit 0 and whether (i & 17) != 16 go to shouldExecute. For
        // example, i = 16 gives 0 and false, while i = 17 gives 1 and true.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            Containers.box(null, null, BoundsUtils.composableLambda(1088694392, new SearchPanelContent(this.navigator, this.query, this.onQueryChange, this.expanded, this.onExpandChange, this.items, this.selectedIndex, this.colors, this.searchText, this.hint, this.focus), composer), composer, 384, 3);
            if (((Boolean) this.showDialog.getValue()).booleanValue()) {
                // Both branches open and close a group with distinct keys, so the composer sees a
                // consistent group structure whether or not the text is shown.
                composer.startGroup(1826384289);
                int sourceId = 2131296382;
                String string = TextFieldUtilsKt.getStringRes(sourceId, composer);
                TextAppearance style = ((TextStyles) composer.consume(TextStyleLocals.CURRENT)).body;
                TextNode.text(string, IntMath.padding(DefaultModifier.INSTANCE, 32.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                composer.endGroup(false);
            } else {
                composer.startGroup(1826539010);
                composer.endGroup(false);
            }
        } else {
            // When execution is skipped, skipToGroupEnd keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
