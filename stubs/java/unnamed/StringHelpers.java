// Stand-in for kotlin.text.StringsKt helpers.
package unnamed;

public final class StringHelpers {
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static String prefix(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static String concat(String s, int n) {
        return s + n;
    }

    private StringHelpers() {
    }
}
