package unnamed;


import java.io.File;

/** A shared file copied into the private inbox: where it is, its display name, its length. */
public final class StagedFile {
    public final File file;
    public final String name;
    public final long size;

    public StagedFile(File file, String name, long size) {
        this.file = file;
        this.name = name;
        this.size = size;
    }
}
