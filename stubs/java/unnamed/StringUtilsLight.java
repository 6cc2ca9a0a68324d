// Stand-in for outlined string concatenation.
package unnamed;

public final class StringUtilsLight {
    public static String concat(String s, int n) {
        return s + n;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startRow(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    private StringUtilsLight() {
    }
}
