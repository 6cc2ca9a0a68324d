// Stand-in for CharSequence.contains(Char).
package unnamed;

public final class TextChecks {
    public static boolean containsChar(CharSequence s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    private TextChecks() {
    }
}
