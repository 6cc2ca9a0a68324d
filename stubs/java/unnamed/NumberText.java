// Stand-in for String.toIntOrNull.
package unnamed;

public final class NumberText {
    public static Integer parseIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    private NumberText() {
    }
}
