// Stand-in for Compose UI Semantics properties setters and KProperty refs.
package unnamed;

public final class b12 {
    // KProperty refs of the semantics property delegates, by index.
    public static final to0[] a = new to0[64];
    public static void g(d12 a0) {}
}
