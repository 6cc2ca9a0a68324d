package unnamed;

/**
 * A save state kept in memory: its name (key) and the captured core state bytes.
 */
public class CacheEntry {
    public final SaveSnapshot key;
    public final SaveSnapshot snapshot;
    public final byte[] bytes;
    public final byte[] data;

    public CacheEntry(SaveSnapshot key, byte[] bytes) {
        this.key = this.snapshot = key;
        this.bytes = this.data = bytes;
    }
}
