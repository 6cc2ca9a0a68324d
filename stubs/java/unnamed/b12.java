// Stand-in for Compose UI Semantics properties setters and KProperty refs.
package unnamed;

public final class b12 {
    public static Object a;
    public static void g(d12 a0) {}
}
