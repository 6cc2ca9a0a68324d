// Stand-in for Compose TransformedText: visually transformed text and its offset mapping.
package unnamed;

public class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformedText && text.equals(((TransformedText) o).text) && offsetMapping.equals(((TransformedText) o).offsetMapping);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + offsetMapping.hashCode();
    }
}
