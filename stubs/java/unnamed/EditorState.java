// Stand-in for Compose foundation LegacyTextFieldState (another name; see FieldLayoutState).
package unnamed;

public class EditorState extends FieldLayoutState {
    public EditorState(AnnotatedText text) {
        super(text);
    }
}
