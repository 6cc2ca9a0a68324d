package unnamed;

/** The game screen's cursor: the index of the item it points at. */
public final class Cursor {
    public final int index;

    public Cursor(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cursor && ((Cursor) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "Cursor(index=" + index + ")";
    }
}
