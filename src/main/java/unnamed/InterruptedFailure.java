package unnamed;

/** Failure reason: the action was interrupted before it finished. */
public final class InterruptedFailure implements FailureReason {
    public static final InterruptedFailure INSTANCE = new InterruptedFailure();

    private InterruptedFailure() {
    }
}
