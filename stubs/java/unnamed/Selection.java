// Stand-in for Compose foundation Selection: start and end anchors and whether the handles crossed.
package unnamed;

public class Selection {
    public final TextPosition start, end, a, b;
    public final boolean handlesCrossed, c;
    // Selection id of the start anchor (the selection's key in a selections map).
    public final long key;

    public Selection(TextPosition start, TextPosition end, boolean handlesCrossed) {
        this.start = this.a = start;
        this.end = this.b = end;
        this.handlesCrossed = this.c = handlesCrossed;
        this.key = start.selectableId;
    }

    // copy(start, end, handlesCrossed) with Kotlin's default mask: bit 1 keeps start, bit 2 keeps end.
    public static Selection copy(Selection s, TextPosition start, TextPosition end, boolean crossed, int mask) {
        return new Selection((mask & 1) != 0 ? s.start : start, (mask & 2) != 0 ? s.end : end, crossed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Selection && ((Selection) o).start.equals(start) && ((Selection) o).end.equals(end)
                && ((Selection) o).handlesCrossed == handlesCrossed;
    }

    @Override
    public int hashCode() { return (start.hashCode() * 31 + end.hashCode()) * 31 + (handlesCrossed ? 1 : 0); }

    @Override
    public String toString() { return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")"; }
}
