package unnamed;

// Stand-in for Compose runtime's node key-hash setter (u, t) and outlined string concatenation (h, m, r).
public final class a3 {
    private a3() {}

    public static void u(int hash, UiComposer composer, Object setter, UiComposer same) {
        composer.set(hash, setter);
    }

    public static void t(int hash, UiComposer composer, int same, Object setter) {
        composer.set(hash, setter);
    }

    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder r(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
