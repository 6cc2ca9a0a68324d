package unnamed;

// Stand-in for Compose runtime's derivedStateOf and rememberUpdatedState (the name also carries a size check).
public final class StateUtils {
    private StateUtils() {}

    public static ObservableState rememberUpdated(Object value, UiComposer composer) {
        return ComposeEffects.rememberUpdated(value, composer);
    }

    // derivedStateOf: recomputed on each read, so its readers see its inputs' reads.
    public static MutableState derive(Object calculation, Object policy) {
        return new MutableState() {
            @Override
            public Object getValue() {
                return Fn.invoke(calculation);
            }

            @Override
            public void setValue(Object value) {
                throw new UnsupportedOperationException("A derived state is read-only");
            }
        };
    }

    public static void validateSize(double width, double height) {
        if (!(width > 0) || !(height > 0) || Double.isInfinite(width) || Double.isInfinite(height)) {
            throw new IllegalArgumentException("Invalid size: " + width + " x " + height);
        }
    }
}
