// Stand-in for Compose LegacyTextFieldState: a text field's focus, handles, layout and value callback.
package unnamed;

public class TextInputState {
    public final MutableState hasFocus = StateFactory.mutableState(Boolean.FALSE);
    public final MutableState handleState = StateFactory.mutableState(HandleType.None);
    public final MutableState handlesShown = StateFactory.mutableState(Boolean.FALSE);
    public final ObservableState menuShown = (ObservableState) StateFactory.mutableState(Boolean.FALSE);
    public final ImeActionRunner actionRunner = new ImeActionRunner();
    public final TextLayoutHolder layout = new TextLayoutHolder();
    public StyledText currentText;
    public ValueTransform onValueChange;
    public Performer performer;
    public InputSession inputSession;
    public long selectionRange, compositionRange;

    public TextLayoutHolder layoutHolder() {
        return layout;
    }

    public void updateSelectionRange(long range) {
        selectionRange = range;
    }

    public void updateCompositionRange(long range) {
        compositionRange = range;
    }
}
