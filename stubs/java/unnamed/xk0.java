package unnamed;

// Stand-in for a registry entry made in an effect; disposing unregisters callback from registry.
public class xk0 implements Disposable2, Key {
    public final Object registry;
    public final Object callback;

    public xk0(Object registry, Object callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        Effect.call(registry, "unregister", callback);
    }

    @Override
    public void unregister() {
        dispose();
    }
}
