// Stand-in for mixed static helpers: Result.throwOnFailure, File.writeBytes, rememberSaveable, SupervisorJob().
package unnamed;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void throwOnFailure(Object result) {
        Failure.throwOnFailure(Kx.toStandIn(result));
    }

    public static void writeBytes(java.io.File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static JobHandle supervisorJob() {
        return new SupervisorJob(null);
    }

    /**
     * rememberSaveable(inputs) { init() }: kept across recompositions, made anew when an input changes.
     * Under a SaveableStateRegistry (UiLocals.saveableStateRegistry) the value is registered under the
     * composite key hash (radix 36) and the first composition takes its restored value; a state holder is
     * saved by its value and restored into the holder init() makes (as Compose's state savers do).
     */
    public static Object rememberSaveable(Object[] inputs, ValueSupplier init, UiComposer composer) {
        boolean changed = false;
        for (Object input : inputs) changed |= composer.changed(input);
        KeyRegistry registry = (KeyRegistry) composer.consume(UiLocals.saveableStateRegistry);
        String key = Long.toString(composer.compoundKeyHash, 36);
        Object slot = composer.rememberedValue();
        if (slot instanceof Saveable && !changed) return ((Saveable) slot).value;
        Object value = init.invoke();
        Object restored = slot == UiComposer.EMPTY && registry != null ? registry.getFirst(key) : null;
        if (restored instanceof SavedValue && value instanceof ObservableState) {
            ((ObservableState) value).setValue(((SavedValue) restored).value);
        } else if (restored != null && !(restored instanceof SavedValue)) {
            value = restored;
        }
        composer.updateRememberedValue(new Saveable(registry, key, value));
        return value;
    }

    // Whether a value can go into a Bundle (SaveableStateRegistry's canBeSaved on Android).
    public static boolean canBeSaved(Object v) {
        return v == null || v instanceof java.io.Serializable || v instanceof android.os.Parcelable
                || v instanceof android.os.Bundle || v instanceof CharSequence;
    }

    // The saved form of a state holder: its value.
    static final class SavedValue implements java.io.Serializable {
        final Object value;

        SavedValue(Object value) { this.value = value; }
    }

    // The remembered entry: registers its value's provider while in the composition.
    static final class Saveable implements UiComposer.Remembered, ValueSupplier {
        final KeyRegistry registry;
        final String key;
        final Object value;
        Key entry;

        Saveable(KeyRegistry registry, String key, Object value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        // What is saved; values a Bundle cannot hold are left out.
        @Override
        public Object invoke() {
            Object v = value instanceof ObservableState ? new SavedValue(((ObservableState) value).getValue()) : value;
            return canBeSaved(v instanceof SavedValue ? ((SavedValue) v).value : v) ? v : null;
        }

        @Override
        public void onRemembered() {
            if (registry != null) entry = registry.register(key, this);
        }

        @Override
        public void onForgotten() {
            if (entry != null) entry.unregister();
            entry = null;
        }
    }
}
