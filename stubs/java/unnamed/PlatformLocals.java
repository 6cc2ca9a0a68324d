// Stand-in for Compose UI LocalContext composition local.
package unnamed;

public final class PlatformLocals {
    public static final Object CONTEXT = UiLocals.context;
    public static final Object localContext = UiLocals.context;
}
