// Stand-in for Compose foundation Selection.AnchorInfo: direction, offset and selectable id of a selection end.
package unnamed;

public class TextPosition {
    public final ResolvedDirection direction, a;
    public final int offset, index, b;
    public final long selectableId, packed, c;

    public TextPosition(ResolvedDirection direction, int offset, long selectableId) {
        this.direction = this.a = direction;
        this.offset = this.index = this.b = offset;
        this.selectableId = this.packed = this.c = selectableId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextPosition && ((TextPosition) o).direction == direction && ((TextPosition) o).offset == offset
                && ((TextPosition) o).selectableId == selectableId;
    }

    @Override
    public int hashCode() { return (java.util.Objects.hashCode(direction) * 31 + offset) * 31 + Long.hashCode(selectableId); }

    @Override
    public String toString() { return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ")"; }
}
