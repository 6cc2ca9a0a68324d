/*
 * An immutable library game record that passes every field to GameEntry and also keeps its own
 * copies, plus aliases: id, gameId, name and value all hold the sha256, and platform and display
 * hold the system. copy rebuilds a record field by field from a keep mask, and getTitle picks the
 * name to show. equals and hashCode cover the twelve constructor fields but not the aliases, which
 * are derived from them.
 */
package unnamed;

import java.util.UUID;

/**
 * One game of the library, as stored in library.json. The game's id (also its window name, its
 * save group and its list key) is its SHA-256.
 */
public final class GameConfig extends GameEntry {
    public final String sha256;
    public final IndexedItem system;
    public final String title;
    public final String region;
    public final long size;
    public final String fileName;
    public final String stored;
    public final long importedAt;
    public final String customName;
    /**
     * A boxed Long, so it may be null; equals compares it with Objects.equals.
     */
    public final Long lastUsedAt;
    public final String recycled;
    public final UUID recycleGeneration;

    /**
     * These aliases are set only from sha256 and system in the constructor, so they always match
     * those fields.
     */
    public final String id;
    public final String gameId;
    public final String name;
    public final String value;
    public final IndexedItem platform;
    public final IndexedItem display;

    public GameConfig(String sha256, IndexedItem system, String title, String region, long size, String fileName,
            String stored, long importedAt, String customName, Long lastUsedAt, String recycled,
            UUID recycleGeneration) {
        super(sha256, system, title, region, size, fileName, stored, importedAt, customName, lastUsedAt, recycled,
                recycleGeneration);
        this.sha256 = sha256;
        this.system = system;
        this.title = title;
        this.region = region;
        this.size = size;
        this.fileName = fileName;
        this.stored = stored;
        this.importedAt = importedAt;
        this.customName = customName;
        this.lastUsedAt = lastUsedAt;
        this.recycled = recycled;
        this.recycleGeneration = recycleGeneration;
        this.id = sha256;
        this.gameId = sha256;
        this.name = sha256;
        this.value = sha256;
        this.platform = system;
        this.display = system;
    }

    /**
     * Data-class copy: bit i of keep set keeps field i (constructor order) of game. importedAt has
     * no argument and is always kept.
     */
    public static GameConfig copy(GameConfig game, IndexedItem system, String title, String region, long size,
            String fileName, String stored, String customName, Long lastUsedAt, String recycled,
            UUID recycleGeneration, int keep) {
        // sha256 always comes from game, so the copy keeps the same identity; neither bit 1 nor
        // bit 128 is tested. For example, keep=6 keeps game's system and title and takes region
        // and every other value from the arguments.
        return new GameConfig(game.sha256,
                (keep & 2) != 0 ? game.system : system,
                (keep & 4) != 0 ? game.title : title,
                (keep & 8) != 0 ? game.region : region,
                (keep & 16) != 0 ? game.size : size,
                (keep & 32) != 0 ? game.fileName : fileName,
                (keep & 64) != 0 ? game.stored : stored,
                game.importedAt,
                (keep & 256) != 0 ? game.customName : customName,
                (keep & 512) != 0 ? game.lastUsedAt : lastUsedAt,
                (keep & 1024) != 0 ? game.recycled : recycled,
                (keep & 2048) != 0 ? game.recycleGeneration : recycleGeneration);
    }

    /** The name shown to the user: the custom name when one is set. */
    public final String getTitle() {
        // A null customName falls back to title; for example, customName null and title "X" give
        // "X".
        return customName != null ? customName : title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameConfig)) return false;
        GameConfig g = (GameConfig) o;
        // system is compared with ==, so records are equal only when they hold the same
        // IndexedItem instance; the nullable fields use Objects.equals.
        return sha256.equals(g.sha256) && system == g.system && java.util.Objects.equals(title, g.title)
                && java.util.Objects.equals(region, g.region) && size == g.size
                && java.util.Objects.equals(fileName, g.fileName) && java.util.Objects.equals(stored, g.stored)
                && importedAt == g.importedAt && java.util.Objects.equals(customName, g.customName)
                && java.util.Objects.equals(lastUsedAt, g.lastUsedAt) && java.util.Objects.equals(recycled, g.recycled)
                && java.util.Objects.equals(recycleGeneration, g.recycleGeneration);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal records hash alike.
        return java.util.Objects.hash(sha256, system, title, region, size, fileName, stored, importedAt, customName,
                lastUsedAt, recycled, recycleGeneration);
    }

    @Override
    public String toString() {
        // region, size, importedAt, lastUsedAt and recycleGeneration are left out, so records that
        // differ only in those fields print the same.
        return "GameConfig(sha256=" + sha256 + ", system=" + system + ", title=" + title + ", fileName=" + fileName
                + ", stored=" + stored + ", customName=" + customName + ", recycled=" + recycled + ")";
    }
}
