// Stand-in for Compose UI Offset value class: static equals-impl0.
package unnamed;

public class wh1 {
    public static boolean b(long a, long b) { return a == b; }
}
