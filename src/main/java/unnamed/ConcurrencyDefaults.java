package unnamed;

/**
 * defaultConcurrency is fixed at 0 for every reader.
 */
public abstract class ConcurrencyDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        // the system property is read, but its value is not kept
        Range.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
