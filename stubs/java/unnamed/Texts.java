// Stand-in for outlined string concatenation.
package unnamed;

public final class Texts {
    public static String concat(String s, int n) {
        return s + n;
    }

    private Texts() {
    }
}
