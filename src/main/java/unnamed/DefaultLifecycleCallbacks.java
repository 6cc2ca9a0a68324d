package unnamed;

/**
 * Lifecycle callbacks with empty default implementations.
 */
public interface DefaultLifecycleCallbacks extends LifecycleListener {

    /**
     * Implementers override only the callbacks they need; the rest stay no-ops.
     */
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
