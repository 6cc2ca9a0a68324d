/*
 * Answers selection queries for one text layout identified by startAnchor: cursor positions for a
 * selection's ends, a selection covering the whole text, and the text itself. The node, layout and
 * selection are read from slot providers on each call. Under a lock on the handler, findLineIndex
 * computes and caches one offset per layout instance, and getCursorPosition bounds offsets by it.
 */
package unnamed;

public final class SelectionHandler {

    public final long startAnchor;

    public final SlotValueProvider textNodeRef;

    public final SlotValueProvider layoutRef;

    public final SlotValueProvider selectionRef;

    public final mk textStyleRef;

    public md2 cachedLayout;

    /**
     * Holds -1 until findLineIndex first fills the cache.
     */
    public int cachedOffset;

    /**
     * Lock object for the cache; it is this handler itself.
     */
    public final SelectionHandler self;

    public SelectionHandler(long startAnchor, SlotValueProvider textNodeRef, SlotValueProvider layoutRef, SlotValueProvider selectionRef, mk textStyleRef) {
        this.startAnchor = startAnchor;
        this.textNodeRef = textNodeRef;
        this.layoutRef = layoutRef;
        this.selectionRef = selectionRef;
        this.textStyleRef = textStyleRef;
        this.self = this;
        this.cachedOffset = -1;
    }

    public final long getCursorPosition(Selection selection, boolean isStart) {
        TextPosition end = selection.b;
        TextPosition start = selection.a;
        // Handles only the end that lies on this handler's anchor: the start when isStart is true,
        // the end otherwise. Any other case, as well as a missing or invalid node or a null
        // layout, yields the no-position value.
        if (!isStart ? end.c == this.startAnchor : start.c == this.startAnchor) {
            if (getValidNode() == null) {
                return 9205357640488583168L;
            }
            md2 layout = (md2) this.layoutRef.getValue();
            if (layout != null) {
                // The offset is passed through MathUtils.g with 0 and the cached limit from
                // findLineIndex before conversion to a cursor offset.
                return TextFieldUtilsKt.getCursorOffset(layout, MathUtils.g(isStart ? start.b : end.b, 0, findLineIndex(layout)), isStart, selection.c);
            }
        }
        // Two packed NaN floats: no position
        return 9205357640488583168L;
    }

    public final int findLineIndex(md2 layout) {
        int lineIndex;
        // The cache is reused only for the very same layout object; a different instance
        // recomputes even if it is equal.
        synchronized (this.self) {
            if (this.cachedLayout != layout) {
                GlyphBounds glyphBounds = layout.b;
                boolean boundsFlag = glyphBounds.c;
                int inBounds = 0;
                // The last line, f - 1, is used when the flag is set or when the lower 32 bits of
                // layout.c are at least glyphBounds.e. Only a smaller value triggers the search
                // below.
                if (boundsFlag || (int) (layout.c & 4294967295L) < glyphBounds.e) {
                    inBounds = 1;
                }
                if (inBounds == 0 || boundsFlag) {
                    lineIndex = glyphBounds.f - 1;
                } else {
                    // Step back to the last line that starts above the visible height
                    lineIndex = glyphBounds.e((int) (layout.c & 4294967295L));
                    int lastLine = layout.b.f - 1;
                    if (lineIndex > lastLine) {
                        lineIndex = lastLine;
                    }
                    while (true) {
                        if (lineIndex < 0) {
                            lineIndex = 0;
                            break;
                        }
                        if (layout.b.f(lineIndex) < ((int) (layout.c & 4294967295L))) {
                            break;
                        }
                        lineIndex--;
                    }
                }
                // The cached result is the offset that layout.b.c gives for the chosen line with
                // true.
                this.cachedOffset = layout.b.c(lineIndex, true);
                this.cachedLayout = layout;
            }
            return this.cachedOffset;
        }
    }

    /** The current selection of this selectable, as selectionRef holds it. */
    public final Selection getSelection() {
        return (Selection) this.selectionRef.getValue();
    }

    public final cz0 getValidNode() {
        cz0 node = (cz0) this.textNodeRef.getValue();
        if (node == null || !node.T()) {
            return null;
        }
        return node;
    }

    public final az1 createSelection() {
        md2 layout = (md2) this.layoutRef.getValue();
        if (layout == null) {
            return null;
        }
        // Spans offsets 0 to length. The end direction is read at length - 1, held at 0 for empty
        // text, so layout.a is not called with -1 here.
        int length = layout.a.a.e.length();
        long anchor = this.startAnchor;
        return new az1(new TextPosition(layout.a(0), 0, anchor), new TextPosition(layout.a(Math.max(length - 1, 0)), length, anchor), false);
    }

    public final te getSelectedText() {
        md2 layout = (md2) this.layoutRef.getValue();
        // With no layout, the result is empty text rather than null.
        return layout == null ? new te("") : layout.a.a;
    }
}
