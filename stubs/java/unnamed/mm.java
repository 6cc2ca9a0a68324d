// Stand-in for a merged R8 holder of static helpers; j = kotlin.text.StringsKt.equals(a, b, ignoreCase = true).
package unnamed;

public final class mm {
    private mm() {
    }

    public static boolean j(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
