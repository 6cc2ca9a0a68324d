// Stand-in for outlined string concatenation.
package unnamed;

public final class StringsKt {
    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    private StringsKt() {
    }
}
