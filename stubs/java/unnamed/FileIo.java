// Stand-in for kotlin.io.FilesKt.writeBytes.
package unnamed;

public final class FileIo {
    public static void writeBytes(java.io.File f, byte[] data) {
        kotlin.io.FilesKt.writeBytes(f, data);
    }

    private FileIo() {
    }
}
