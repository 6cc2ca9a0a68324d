/*
 * Immutable record of one ROM file's identification, filled once through the constructor and read
 * through public final fields, with toString printing every field.
 */
package unnamed;

/**
 * What RomIdentifier.identify learned about a ROM file.
 */
public final class ScannedFile {
    public final String sha256;
    public final IndexedItem system;
    public final String title;
    public final String region;
    /**
     * A long, so sizes beyond the int range fit.
     */
    public final long size;

    public ScannedFile(String sha256, IndexedItem system, String title, String region, long size) {
        this.sha256 = sha256;
        this.system = system;
        this.title = title;
        this.region = region;
        this.size = size;
    }

    @Override
    public String toString() {
        return "ScannedFile(sha256=" + sha256 + ", system=" + system + ", title=" + title + ", region=" + region
                + ", size=" + size + ")";
    }
}
