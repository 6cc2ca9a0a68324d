// Stand-in for Compose UI merged holder of static constants (alignments, node setters, keys).
package unnamed;

public final class h3 {
    public Object g(vb1 a0, dj a1) { return null; }
    public static Object R;
    public static Object e;
    public static Object i;
    public static Object n;
    public static Object o;
    public static Object q;
    public static Object r;
    public static Object t;
    public static Object w;
    public static Object x;
    public static Object y;
    public static Object z;
}
