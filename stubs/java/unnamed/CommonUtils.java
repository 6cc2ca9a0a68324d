// Stand-in for kotlin.collections.listOf(element) and androidx PoolingContainer's per-view listener holder; a merged class.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class CommonUtils {
    private static final Map<android.view.View, ListenerGroup> HOLDERS = new WeakHashMap<>();

    private CommonUtils() {
    }

    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The view's pooling-container listener holder, made on first use. */
    public static synchronized ListenerGroup listenerHolderOf(android.view.View view) {
        return HOLDERS.computeIfAbsent(view, v -> new ListenerGroup());
    }
}
