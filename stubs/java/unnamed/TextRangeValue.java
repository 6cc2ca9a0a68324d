// Stand-in for Compose TextRange (boxed).
package unnamed;

public final class TextRangeValue extends TextRange {
    public TextRangeValue(long packed) {
        super(packed);
    }
}
