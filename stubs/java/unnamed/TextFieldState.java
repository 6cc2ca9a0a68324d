// Stand-in for Compose foundation LegacyTextFieldState (the name the semantics modifier uses; see FieldLayoutState).
package unnamed;

public class TextFieldState extends EditorState {
    public TextFieldState(AnnotatedText text) {
        super(text);
    }
}
