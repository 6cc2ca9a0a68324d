// Stand-in for androidx.lifecycle.LifecycleObserver (marker) with DefaultLifecycleObserver's
// remaining no-op callbacks.
package unnamed;

public interface LifecycleListener {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }
}
