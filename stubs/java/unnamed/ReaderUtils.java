// Stand-in for Reader.readText.
package unnamed;

public final class ReaderUtils {
    public static String readText(java.io.Reader r) {
        return kotlin.io.TextStreamsKt.readText(r);
    }

    private ReaderUtils() {
    }
}
