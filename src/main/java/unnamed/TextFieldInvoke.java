/*
 * Composable lambda that captures text arguments and flags, then forwards them all to TextNode.b
 * together with the composer when invoked. The int softWrap argument is stored as a boolean, where
 * nonzero means true, and turned back into 1 or 0 for the call. fontWeightCode is narrowed to a
 * byte when stored.
 */
package unnamed;

public final class TextFieldInvoke implements ActionCallback2 {

    public final String label;

    public final Alignment3 textStyle;

    public final long startOffset;

    public final long endOffset;

    public final x90 paragraphStyle;

    public final h92 spanStyle;

    public final long letterSpacing;

    public final da2 fontFamily;

    public final long fontSize;

    public final byte fontWeightCode;

    public final boolean italic;

    public final int maxLines;

    public final boolean softWrap;

    public final ae2 textDirection;

    public final int minLines;

    public final int overflowCode;

    public final int colorCode;

    public TextFieldInvoke(String label, Alignment3 textStyle, long startOffset, long endOffset, x90 paragraphStyle, h92 spanStyle, long letterSpacing, da2 fontFamily, long fontSize, int fontWeightCode, boolean italic, int maxLines, int softWrap, ae2 textDirection, int minLines, int overflowCode, int colorCode) {
        this.label = label;
        this.textStyle = textStyle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.paragraphStyle = paragraphStyle;
        this.spanStyle = spanStyle;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        // The cast keeps only the low 8 bits, so values outside -128..127 wrap; for example, 300
        // becomes 44.
        this.fontWeightCode = (byte) fontWeightCode;
        this.italic = italic;
        this.maxLines = maxLines;
        this.softWrap = softWrap != 0;
        this.textDirection = textDirection;
        this.minLines = minLines;
        this.overflowCode = overflowCode;
        this.colorCode = colorCode;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tf0 composer = (tf0) obj;
        ((Integer) obj2).getClass();
        String label = this.label;
        Alignment3 textStyle = this.textStyle;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        x90 paragraphStyle = this.paragraphStyle;
        h92 spanStyle = this.spanStyle;
        long letterSpacing = this.letterSpacing;
        da2 fontFamily = this.fontFamily;
        long fontSize = this.fontSize;
        byte fontWeightCode = this.fontWeightCode;
        boolean italic = this.italic;
        int maxLines = this.maxLines;
        boolean softWrap = this.softWrap;
        ae2 textDirection = this.textDirection;
        int minLines = this.minLines;
        // minLines | 1 sets the low bit before Flags.y, for example 6 becomes 7, and the result
        // goes in the changed-flags position. overflowCode through Flags.y fills the defaults
        // position.
        int changedFlags = Flags.y(minLines | 1);
        int overflowCode = this.overflowCode;
        int defaultFlags = Flags.y(overflowCode);
        int colorCode = this.colorCode;
        // colorCode is passed unchanged as the last argument, and softWrap goes back in as 1 or 0.
        TextNode.b(label, textStyle, startOffset, endOffset, paragraphStyle, spanStyle, letterSpacing, fontFamily, fontSize, fontWeightCode, italic, maxLines, softWrap ? 1 : 0, textDirection, composer, changedFlags, defaultFlags, colorCode);
        return hp2.a;
    }
}
