package unnamed;

/** A selection action of key has started on the target with targetId. */
public final class ActionPending implements SelectionEvent {
    public final ActionKey key;
    public final Object targetId;

    public ActionPending(ActionKey key, Object targetId) {
        this.key = key;
        this.targetId = targetId;
    }
}
