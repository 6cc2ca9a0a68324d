package unnamed;

// Stand-in for Compose runtime's SaveableStateRegistry.
import java.util.Map;

public interface KeyRegistry {
    /**
     * Compose declares these abstract; here register throws, and the rest accept every value, save
     * nothing and restore null.
     */
    default Key register(String key, ValueSupplier provider) {
        throw new UnsupportedOperationException();
    }

    default Key registerProvider(String key, FrameTask provider) {
        return register(key, new ValueSupplier() {
            @Override
            public Object invoke() {
                return provider.invoke();
            }
        });
    }

    // canBeSaved.
    default boolean test(Object value) {
        return removeValue(value);
    }

    // canBeSaved, performSave and consumeRestored under the other names some implementers give them.
    default boolean removeValue(Object value) {
        return true;
    }

    default Map getValues() {
        return java.util.Collections.emptyMap();
    }

    default Object getValue(String key) {
        return null;
    }

    // performSave.
    default Map asMap() {
        return getValues();
    }

    // consumeRestored.
    default Object getFirst(String key) {
        return getValue(key);
    }

    default Map entries() {
        return asMap();
    }
}
