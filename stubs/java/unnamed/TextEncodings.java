// Stand-in for kotlin.text.Charsets (UTF-8).
package unnamed;

public final class TextEncodings {
    public static final java.nio.charset.Charset defaultCharset = kotlin.text.Charsets.UTF_8;
    public static final java.nio.charset.Charset standard = defaultCharset;

    private TextEncodings() {
    }
}
