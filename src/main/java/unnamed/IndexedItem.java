package unnamed;

/**
 * A system (see RomIdentifierType), or a bare numbered item such as a registered layout id.
 */
public final class IndexedItem extends Platform {
    public final byte kind;

    IndexedItem(int code, String label, double aspectRatio, PadButton... buttons) {
        super(code, label, aspectRatio, buttons);
        this.kind = (byte) code;
    }

    public IndexedItem(int id) {
        this(id, String.valueOf(id), 1.0);
    }
}
