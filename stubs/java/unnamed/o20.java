// Stand-in for Compose UI ContentDrawScope.
package unnamed;

public interface o20 {
    int d();
    public static void l0(o20 a0, long a1, long a2, long a3, int a4) {}
}
