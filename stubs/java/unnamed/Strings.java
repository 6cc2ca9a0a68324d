// Stand-in for CharSequence.repeat.
package unnamed;

public final class Strings {
    public static String decorate(CharSequence s, int n) {
        return kotlin.text.StringsKt.repeat(s, n);
    }

    private Strings() {
    }
}
