package unnamed;

/** A save state held in memory for a game until its window starts the game again. */
public class SaveSlot extends CacheEntry {
    public SaveSlot(SaveSnapshot snapshot, byte[] data) {
        super(snapshot, data);
    }
}
