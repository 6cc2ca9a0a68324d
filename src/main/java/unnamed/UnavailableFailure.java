package unnamed;

/** Failure reason: the action is not available now. */
public final class UnavailableFailure implements FailureReason {
    public static final UnavailableFailure INSTANCE = new UnavailableFailure();

    private UnavailableFailure() {
    }
}
