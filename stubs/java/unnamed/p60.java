// Stand-in for kotlin.io.FilesKt: readText, readBytes, copyTo.
package unnamed;

public final class p60 {
    public static String W(java.io.File f) {
        return kotlin.io.FilesKt.readText(f, kotlin.text.Charsets.UTF_8);
    }

    public static byte[] V(java.io.File f) {
        return kotlin.io.FilesKt.readBytes(f);
    }

    /**
     * Overwrites an existing target, where copyTo's default throws.
     */
    public static java.io.File T(java.io.File from, java.io.File to) {
        return kotlin.io.FilesKt.copyTo(from, to, true, 8192);
    }

    private p60() {
    }
}
