// Stand-in for kotlin.text.Charsets (UTF-8).
package unnamed;

public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
