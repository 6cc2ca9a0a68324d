package unnamed;

/** A selection action of key on the target with targetId failed for reason. */
public final class ActionFailed implements SelectionEvent {
    public final ActionKey key;
    public final Object targetId;
    public final FailureReason reason;

    public ActionFailed(ActionKey key, Object targetId, FailureReason reason) {
        this.key = key;
        this.targetId = targetId;
        this.reason = reason;
    }
}
