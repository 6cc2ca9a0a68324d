// Stand-in for the lifecycle observer of ActivityResultRegistry.register: the callback receives
// results while started; the key is unregistered on destroy.
package unnamed;

public final class ResultObserver implements LifecycleObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final Object callback;
    public final Object contract;

    public ResultObserver(ActivityResultRegistry registry, String key, Object callback, Object contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.attach(key, callback, contract);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.c.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
