// Stand-in for CharSequence.repeat.
package unnamed;

public final class TextHelpers {
    public static String L(CharSequence s, int n) {
        return kotlin.text.StringsKt.repeat(s, n);
    }

    private TextHelpers() {
    }
}
