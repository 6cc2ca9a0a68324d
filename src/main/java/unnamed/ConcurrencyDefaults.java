package unnamed;

/**
 * defaultConcurrency is taken from the system property, 16 by default.
 */
public abstract class ConcurrencyDefaults {
    public static final int defaultConcurrency;

    static {
        // the system property is read and its value is kept
        defaultConcurrency = (int) Range.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
