package unnamed;

/** A remembered offset in a text buffer. */
public final class TextAnchor {
    public final int offset;

    public TextAnchor(int offset) {
        this.offset = offset;
    }
}
