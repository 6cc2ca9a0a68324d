// Stand-in for Compose UI SemanticsProperties keys (scroll axis ranges).
package unnamed;

public final class a12 {
    public static Object v;
    public static Object w;
}
