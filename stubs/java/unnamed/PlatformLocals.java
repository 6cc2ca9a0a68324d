// Stand-in for Compose UI LocalContext composition local.
package unnamed;

public final class PlatformLocals {
    public static Object CONTEXT;
    public static Object localContext;
}
