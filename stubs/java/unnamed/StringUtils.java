// Stand-in for kotlin.text.StringsKt helpers.
package unnamed;

public final class StringUtils {
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String baseName(String s, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(s, ".", missing);
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    private StringUtils() {
    }
}
