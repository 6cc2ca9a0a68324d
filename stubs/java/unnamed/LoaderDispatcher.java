// Stand-in for EmptyCoroutineContext (font loading context).
package unnamed;

public final class LoaderDispatcher {
}
