package unnamed;

/** A selection action that ended without a result and may be tried again. */
public final class OutcomeRetry implements ActionOutcome {
    public static final OutcomeRetry INSTANCE = new OutcomeRetry();

    private OutcomeRetry() {
    }
}
