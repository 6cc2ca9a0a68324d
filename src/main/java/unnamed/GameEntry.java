package unnamed;

import java.util.UUID;

/**
 * A library game under the short field names the library screen uses (its R8 names). The
 * fields follow GameConfig's order: a the SHA-256 (also hash), b the system, c the title, d the
 * region, e the size in bytes, f the imported file's name, g the stored file (null while the file
 * is missing), h the import time, i the custom name, j the last use, k the recycle-bin marker
 * (set while the game is in the bin), l the recycle generation. GameConfig is the game itself;
 * it extends this class and hands its values up.
 */
public abstract class GameEntry {
    public final String a;
    public final String hash;
    public final oh1 b;
    public final String c;
    public final String d;
    public final long e;
    public final String f;
    public final String g;
    public final long h;
    public final String i;
    public final Long j;
    public final String k;
    public final UUID l;

    protected GameEntry(String sha256, oh1 system, String title, String region, long size, String fileName, String stored,
            long importedAt, String customName, Long lastUsedAt, String recycled, UUID recycleGeneration) {
        a = sha256;
        hash = sha256;
        b = system;
        c = title;
        d = region;
        e = size;
        f = fileName;
        g = stored;
        h = importedAt;
        i = customName;
        j = lastUsedAt;
        k = recycled;
        l = recycleGeneration;
    }

    /** The name shown for the game: its custom name when one is set, else its title. */
    public final String b() {
        return i != null ? i : c;
    }

    /** Data-class copy (see GameConfig.copy): bit n of keep keeps field n of game. */
    public static GameConfig copy(GameEntry game, IndexedItem system, String title, String region, long size, String fileName,
            String stored, String customName, Long lastUsedAt, String recycled, UUID recycleGeneration, int keep) {
        return GameConfig.copy((GameConfig) (Object) game, system, title, region, size, fileName, stored, customName, lastUsedAt,
                recycled, recycleGeneration, keep);
    }
}
