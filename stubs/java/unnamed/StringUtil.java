// Stand-in for kotlin.text.StringsKt helpers.
package unnamed;

public final class StringUtil {
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String take(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static String truncate(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static java.util.List lines(CharSequence s) {
        return kotlin.text.StringsKt.lines(s);
    }

    public static java.util.List split(CharSequence s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    public static String formatHex(String digits) {
        return kotlin.text.StringsKt.padStart(digits, 2, '0');
    }

    private StringUtil() {
    }
}
