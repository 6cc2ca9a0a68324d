package unnamed;

/** A selection action the target refused. */
public final class OutcomeRejected implements ActionOutcome {
    public static final OutcomeRejected INSTANCE = new OutcomeRejected();

    private OutcomeRejected() {
    }
}
