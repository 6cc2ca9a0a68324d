// Stand-in for CoroutineContext.plus default impl.
package unnamed;

public final class ContextUtils {
}
