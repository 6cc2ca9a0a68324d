// Stand-in for Compose UI stringResource (plain and formatted); merged misc.
package unnamed;

public final class hr1 {
    public static Object B(Object a0, Object a1, Object a2, Object a3, ContinuationImpl2 a4) { return null; }
    public static String K(int a0, tf0 a1) { return null; }
    public static String L(int a0, Object[] a1, tf0 a2) { return null; }
    public static void b(long a0, ae2 a1, ta0 a2, tf0 a3, int a4) {}
}
