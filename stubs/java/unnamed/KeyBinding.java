package unnamed;

// Stand-in for Compose runtime's saveable registry wrapper: a registry that can also tell whether a
// value may be saved (filter).
import java.util.Map;

public final class KeyBinding implements KeyRegistry, GridContext {
    final KeyRegistry registry;
    final Object filter;

    public KeyBinding(KeyRegistry registry, Object defaults, Object filter) {
        this.registry = registry;
        this.filter = filter;
    }

    @Override public Key register(String key, ValueSupplier provider) { return registry.register(key, provider); }
    @Override public Map asMap() { return registry.asMap(); }
    @Override public Object getFirst(String key) { return registry.getFirst(key); }

    @Override
    public boolean test(Object value) {
        return registry.test(value) && (filter == null || Boolean.TRUE.equals(Fn.invoke(filter, value)));
    }

    @Override
    public boolean canBeSaved(Object value) {
        return test(value);
    }
}
