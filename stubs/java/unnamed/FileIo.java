// Stand-in for the file writer ThumbnailStore uses: kotlin.io.FilesKt.writeBytes, after making the
// file's folder (each game's saves sit in a folder of their own that nothing else creates).
package unnamed;

public final class FileIo {
    public static void writeBytes(java.io.File f, byte[] data) {
        java.io.File dir = f.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        kotlin.io.FilesKt.writeBytes(f, data);
    }

    private FileIo() {
    }
}
