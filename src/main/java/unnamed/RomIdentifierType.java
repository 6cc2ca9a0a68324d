package unnamed;

/**
 * Root of the emulated-system type. The system constants live here so that every subtype name
 * (Platform, IndexedItem) reaches the same instances.
 */
public abstract class RomIdentifierType extends oh1 {
    // Codes are what nativeIdentify returns and what library.json stores as "system".
    public static final IndexedItem GAME_BOY_ADVANCE = new IndexedItem(0, "Game Boy Advance", 1.5,
            PadButton.UP, PadButton.DOWN, PadButton.LEFT, PadButton.RIGHT, PadButton.A, PadButton.B,
            PadButton.L, PadButton.R, PadButton.SELECT, PadButton.START);
    public static final IndexedItem FAMICOM = new IndexedItem(1, "Famicom", 256.0 / 240.0,
            PadButton.UP, PadButton.DOWN, PadButton.LEFT, PadButton.RIGHT, PadButton.A, PadButton.B,
            PadButton.SELECT, PadButton.START);

    public static final IndexedItem[] SYSTEMS = { GAME_BOY_ADVANCE, FAMICOM };

    protected RomIdentifierType(int id, String label) {
        super(id, label);
    }
}
