// Stand-in for kotlin.text.StringsKt helpers.
package unnamed;

public final class z62 {
    public static boolean R(String s, String suffix) {
        return s.endsWith(suffix);
    }

    public static boolean W(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static int X(String s) {
        return kotlin.text.StringsKt.lastIndexOf(s, '.', s.length() - 1, false);
    }

    public static String b0(String s, String prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    public static String e0(String s, String missing) {
        return kotlin.text.StringsKt.substringBeforeLast(s, ".", missing);
    }

    public static String g0(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static CharSequence h0(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    private z62() {
    }
}
