// Stand-in for Compose foundation LegacyTextFieldState: what a core text field knows of its value, layout,
// focus, input session and previews (EditorState and TextFieldState are the same class).
package unnamed;

public class FieldLayoutState implements InteractionState {
    // TextDelegate: the text being laid out.
    public static final class Delegate {
        public AnnotatedText text;

        public Delegate(AnnotatedText text) { this.text = text; }
    }

    public final Delegate delegate;
    public final ImeActionRunner actionRunner = new ImeActionRunner();
    public final ObservableState focused = StateFactory.mutableStateOf(Boolean.FALSE);
    public final ObservableState layout = StateFactory.mutableStateOf(null);
    public InputSession inputSession;
    public PointerType handleState = PointerType.None;
    public cz0 layoutCoordinates;
    public long deletionPreviewRange = TextRange.ZERO, selectionPreviewRange = TextRange.ZERO;

    public FieldLayoutState(AnnotatedText text) {
        this.delegate = new Delegate(text);
    }

    public boolean hasFocus() {
        return (Boolean) focused.getValue();
    }

    public LayoutProxy layoutResult() {
        return (LayoutProxy) layout.getValue();
    }

    public void setDeletionPreviewRange(long range) {
        deletionPreviewRange = range;
    }

    public void setSelectionPreviewRange(long range) {
        selectionPreviewRange = range;
    }

    @Override
    public PointerType getPointerType() {
        return handleState;
    }

    @Override
    public cz0 getTarget() {
        return layoutCoordinates;
    }
}
