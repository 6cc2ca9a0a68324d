package unnamed;

/** The game screen's cursor: the index of the item it points at. */
public final class Cursor {
    public final int index;

    public Cursor(int index) {
        this.index = index;
    }
}
