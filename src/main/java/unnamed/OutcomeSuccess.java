package unnamed;

/** A selection action that succeeded with its result. */
public final class OutcomeSuccess implements ActionOutcome {
    public final ActionResult result;

    public OutcomeSuccess(ActionResult result) {
        this.result = result;
    }
}
