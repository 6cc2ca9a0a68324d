// Stand-in for String.replace.
package unnamed;

public final class g72 {
    public static String M(String s, String old, String replacement) {
        return kotlin.text.StringsKt.replace(s, old, replacement, false);
    }

    private g72() {
    }
}
