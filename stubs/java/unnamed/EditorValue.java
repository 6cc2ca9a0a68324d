// Stand-in for Compose TextFieldValue.
package unnamed;

public final class EditorValue extends TextFieldValue {
    public final TextRangeValue composition;

    public EditorValue(int mask, long selection, String text) {
        this(new RichText(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public EditorValue(AnnotatedString text, long selection, TextRange composition) {
        super(text, selection, composition);
        TextRange c = super.composition;
        this.composition = c == null ? null : new TextRangeValue(c.packed);
    }
}
