// Stand-in for Compose TextRange (a = packed; static b = Zero and b(x, y) = equals; e = end, f = start).
package unnamed;

public final class td2 extends TextRange {
    public static final long b = 0L;
    public static final int c = 0;
    public final long a;

    public td2(long packed) {
        super(packed);
        this.a = packed;
    }

    public static boolean b(long x, long y) { return x == y; }
    public static int f(long r) { return start(r); }
    public static int e(long r) { return end(r); }
}
