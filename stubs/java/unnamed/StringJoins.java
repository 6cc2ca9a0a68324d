// Stand-in for outlined string concatenation.
package unnamed;

public final class StringJoins {
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinInt(String s, int n) {
        return s + n;
    }

    private StringJoins() {
    }
}
