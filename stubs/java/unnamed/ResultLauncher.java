// Stand-in for the ActivityResultLauncher returned by ActivityResultRegistry.register.
package unnamed;

public final class ResultLauncher extends ActivityLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final Object contract;
    public final byte kind;

    public ResultLauncher(ActivityResultRegistry registry, String key, Object contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    @Override
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    @Override
    public void unregister() {
        registry.unregister(key);
    }
}
