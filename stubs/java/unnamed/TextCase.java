// Stand-in for String.lowercase.
package unnamed;

public final class TextCase {
    public static String lower(String s) {
        return s.toLowerCase(java.util.Locale.ROOT);
    }

    private TextCase() {
    }
}
