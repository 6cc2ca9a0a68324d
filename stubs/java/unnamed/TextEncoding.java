// Stand-in for kotlin.text.Charsets (UTF-8).
package unnamed;

public final class TextEncoding {
    public static final java.nio.charset.Charset PAYLOAD_CHARSET = kotlin.text.Charsets.UTF_8;

    private TextEncoding() {
    }
}
