package unnamed;

/** A selection action of key on target has ended with outcome. */
public final class ActionFinished implements SelectionEvent {
    public final ActionKey key;
    public final SelectionTarget target;
    public final ActionOutcome outcome;

    public ActionFinished(ActionKey key, SelectionTarget target, ActionOutcome outcome) {
        this.key = key;
        this.target = target;
        this.outcome = outcome;
    }
}
