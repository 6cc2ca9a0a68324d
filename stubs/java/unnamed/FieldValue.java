// Stand-in for Compose TextFieldValue (content = text).
package unnamed;

public final class FieldValue extends TextFieldValue {
    public final AnnotatedString content;

    public FieldValue(AnnotatedString text, long selection, TextRange composition) {
        super(text, selection, composition);
        this.content = text;
    }
}
