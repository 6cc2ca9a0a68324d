// Stand-in for Compose foundation SelectionAdjustment helpers.
package unnamed;

public final class SelectionUtils {
    private SelectionUtils() {}

    // Selection from the raw start to the raw end handle; START/END pick which handle is snapped to a
    // boundary of its own text (the start of a word at START, its end at END).
    public static Selection defaultSelection(AdjustContext context, Object slot) {
        TextSelectionLayout s = context.startNode(), e = context.endNode();
        boolean crossed = context.handleState() == HandleState.CROSSED;
        int so = s.startOffset, eo = e.endOffset;
        String st = s.textNode.content.body.value, et = e.textNode.content.body.value;
        if (slot == SlotKeys.START) so = so >= st.length() ? st.length() : TextBoundaries.prevBoundary(st, Math.min(so + 1, st.length()));
        else if (slot == SlotKeys.END) eo = eo <= 0 ? 0 : TextBoundaries.nextBoundary(et, Math.max(eo - 1, 0));
        return new Selection(s.positionAt(so), e.positionAt(eo), crossed);
    }

    // The position moved to offset in the same selectable.
    public static TextPosition offsetPosition(TextPosition position, TextSelectionLayout layout, int offset) {
        return new TextPosition(layout.direction, offset, position.selectableId);
    }

    // The position kept inside the node's text.
    public static TextPosition clampPosition(AdjustContext context, TextSelectionLayout node, TextPosition position) {
        int len = node.textNode.content.body.value.length();
        int o = Math.max(0, Math.min(len, node == context.startNode() ? node.startOffset : node.endOffset));
        return o == position.offset && position.selectableId == node.selectableId ? position : node.positionAt(o);
    }
}
