// Stand-in for String.toIntOrNull.
package unnamed;

public final class NumberParsing {
    public static Integer parseIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    private NumberParsing() {
    }
}
