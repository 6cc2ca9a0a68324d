// Stand-in for CoroutineContext.plus (kotlin.coroutines): the real contexts of both, joined.
package unnamed;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static KxContext plus(Object context, Object other) {
        return Kx.plus(context, other);
    }
}
