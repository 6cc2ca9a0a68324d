package unnamed;

// Stand-in for Compose runtime's SaveableStateRegistry.
import java.util.Map;

public interface KeyRegistry {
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
        return true;
    }

    // performSave.
    default Map asMap() {
        return java.util.Collections.emptyMap();
    }

    // consumeRestored.
    default Object getFirst(String key) {
        return null;
    }

    default Map entries() {
        return asMap();
    }
}
