// Stand-in for CharSequence.repeat.
package unnamed;

public final class StringOps {
    public static String repeat(CharSequence s, int n) {
        return kotlin.text.StringsKt.repeat(s, n);
    }

    private StringOps() {
    }
}
