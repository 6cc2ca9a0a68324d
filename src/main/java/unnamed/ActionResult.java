package unnamed;

/** The result of a successful selection action. */
public final class ActionResult {
    public final SelectionTarget target;
    public final EntryPayload payload;

    public ActionResult(SelectionTarget target, EntryPayload payload) {
        this.target = target;
        this.payload = payload;
    }
}
