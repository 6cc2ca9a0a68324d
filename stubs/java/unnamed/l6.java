// Stand-in for Compose UI Android composition locals: Context, View, Configuration.
package unnamed;

public final class l6 {
    public static Object a;
    public static Object b;
    public static Object f;
}
