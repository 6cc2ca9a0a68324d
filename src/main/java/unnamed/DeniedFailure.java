package unnamed;

/** Failure reason: a permission was denied. */
public final class DeniedFailure implements FailureReason {
    public static final DeniedFailure INSTANCE = new DeniedFailure();

    private DeniedFailure() {
    }
}
