// Stand-in for CoroutineContext.plus (kotlin.coroutines).
package unnamed;

public final class CoroutineUtils {
}
