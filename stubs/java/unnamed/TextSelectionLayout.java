// Stand-in for Compose foundation SelectableInfo: one selectable's text and raw handle offsets.
package unnamed;

public class TextSelectionLayout {
    public static final class Text {
        public final String value, plainText;

        public Text(String s) { value = plainText = s; }
    }

    public static final class Input {
        public final Text body, annotatedText;

        public Input(String s) { body = annotatedText = new Text(s); }
    }

    public static final class Result {
        public final Input content, layoutInput;

        public Result(String s) { content = layoutInput = new Input(s); }
    }

    public final long selectableId;
    public final Result textNode, layoutResult;
    // Raw offsets of the handles in this text (startOffset is where the moving handle is).
    public final int startOffset, endOffset;
    public final ResolvedDirection direction;

    public TextSelectionLayout(long selectableId, String text, int startOffset, int endOffset, ResolvedDirection direction) {
        this.selectableId = selectableId;
        this.textNode = this.layoutResult = new Result(text);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.direction = direction == null ? ResolvedDirection.Ltr : direction;
    }

    public TextPosition positionAt(int offset) {
        return new TextPosition(direction, offset, selectableId);
    }

    // A selection within this text only.
    public Selection rangeOf(int start, int end) {
        return new Selection(positionAt(start), positionAt(end), start > end);
    }
}
