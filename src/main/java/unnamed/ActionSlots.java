package unnamed;

/** The three actions a holder runs; ActionLambda kind 10 replaces all three together. */
public final class ActionSlots {
    public ActionHandler primaryAction;
    public ActionHandler secondaryAction;
    public ActionHandler dismissAction;

    public ActionSlots(ActionHandler primary, ActionHandler secondary, ActionHandler dismiss) {
        this.primaryAction = primary;
        this.secondaryAction = secondary;
        this.dismissAction = dismiss;
    }
}
