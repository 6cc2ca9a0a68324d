// Stand-in for Compose font loading context placeholder (EmptyCoroutineContext).
package unnamed;

public final class PlaceholderHolder {
    public static final LoaderDispatcher PLACEHOLDER = new LoaderDispatcher();
}
