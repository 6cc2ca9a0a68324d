// Stand-in for Compose TextFieldValue: text, selection and composition (selection and composition kept inside the text).
package unnamed;

public class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        this.annotatedString = text;
        int len = text.text.length();
        this.selection = TextRange.coerceIn(selection, 0, len);
        this.composition = composition == null ? null : new TextRange(TextRange.coerceIn(composition.packed, 0, len));
    }

    public TextFieldValue(String text, long selection, TextRange composition) {
        this(new AnnotatedString(text), selection, composition);
    }

    public final String getText() {
        return annotatedString.text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextFieldValue)) return false;
        TextFieldValue v = (TextFieldValue) o;
        return selection == v.selection && java.util.Objects.equals(composition, v.composition)
                && annotatedString.equals(v.annotatedString);
    }

    @Override
    public int hashCode() {
        return (annotatedString.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedString.text + "', selection=" + TextRange.format(selection)
                + ", composition=" + composition + ")";
    }
}
