// Stand-in for Compose TransformedText.
package unnamed;

public final class TransformedTextState extends TransformedText {
    public TransformedTextState(AnnotatedString text, OffsetMapping offsetMapping) {
        super(text, offsetMapping);
    }
}
