// Stand-in for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

public interface LifecycleObserver extends LifecycleListener {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
