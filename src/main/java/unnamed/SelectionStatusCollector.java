/*
 * Reacts to the latest event held in stateHolder by updating the message, error and selection
 * states, and on success by running the callbacks. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend on it once, synchronously, with Unit. Only events whose key
 * matches key and whose target id matches the current selection's id are acted on; any other event
 * leaves every state unchanged.
 */
package unnamed;

public final class SelectionStatusCollector extends ContinuationImpl implements ActionCallback2 {
    public final ActionCallback2 callback;
    public final boolean enabled;
    public final ValueSupplier onPrimary;
    public final ValueSupplier onSecondary;
    public final MutableState selection;
    public final MutableState showError;
    public final MutableState stateHolder;
    public final MutableState messageId;
    public final ActionKey key;

    public SelectionStatusCollector(ActionKey actionKey, ActionCallback2 actionCallback2, boolean z, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, MutableState stateHolder, MutableState selection, MutableState messageId, MutableState showError, Child child) {
        super(2, child);
        this.key = actionKey;
        this.callback = actionCallback2;
        this.enabled = z;
        this.onPrimary = valueSupplier;
        this.onSecondary = valueSupplier2;
        this.stateHolder = stateHolder;
        this.selection = selection;
        this.messageId = messageId;
        this.showError = showError;
    }

    @Override // unnamed.ContinuationImpl
    public final Child create(Child child, Object obj) {
        // Copies every captured field so each invoke works on its own instance; the Object
        // argument is not used.
        return new SelectionStatusCollector(this.key, this.callback, this.enabled, this.onPrimary, this.onSecondary, this.stateHolder, this.selection, this.messageId, this.showError, child);
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        SelectionStatusCollector collector = (SelectionStatusCollector) create((Child) p1, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, so invoke always reports Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows when obj carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        SelectionEvent event = ((SelectionUiState) this.stateHolder.getValue()).lastEvent;
        if (event instanceof ActionFinished) {
            ActionFinished finished = (ActionFinished) event;
            SelectionTarget target = finished.target;
            if (Checks.areEqual(finished.key, this.key)) {
                SelectionTarget current = (SelectionTarget) this.selection.getValue();
                // When no selection is set, the target id is compared with null.
                if (target.id.equals(current != null ? current.id : null)) {
                    ActionOutcome outcome = finished.outcome;
                    if (outcome instanceof OutcomeSuccess) {
                        ActionResult result = ((OutcomeSuccess) outcome).result;
                        // One message id is chosen only when the result has no attachment and
                        // enabled is true, and the other in every other case. The callback
                        // receives the result and that id, and then onPrimary and onSecondary run,
                        // in that order.
                        Integer num = new Integer(result.payload.attachment == null && this.enabled ? 2131296528 : 2131296526);
                        this.callback.invoke(result, num);
                        this.onPrimary.get();
                        this.onSecondary.get();
                    } else if (outcome instanceof OutcomeRetry) {
                        this.messageId.setValue(new Integer(2131296819));
                    } else if (outcome instanceof OutcomeRejected) {
                        // A rejection shows the same message as a retry while the target is still
                        // the active selection. Otherwise a different message is shown, showError
                        // is set and the selection is cleared.
                        if (Checks.areEqual(((SelectionUiState) this.stateHolder.getValue()).activeSelection, target)) {
                            this.messageId.setValue(new Integer(2131296819));
                        } else {
                            this.messageId.setValue(new Integer(2131296766));
                            this.showError.setValue(Boolean.TRUE);
                            this.selection.setValue(null);
                        }
                    } else if (Checks.areEqual(((SelectionUiState) this.stateHolder.getValue()).activeSelection, target)) {
                        this.messageId.setValue(new Integer(2131296819));
                    } else {
                        this.messageId.setValue(new Integer(2131296519));
                        this.selection.setValue(null);
                    }
                }
            }
        }
        if (event instanceof ActionPending) {
            ActionPending pending = (ActionPending) event;
            // Pending events only set the message and never clear the selection; here the ids are
            // matched with Checks.areEqual.
            if (Checks.areEqual(pending.key, this.key)) {
                SelectionTarget current2 = (SelectionTarget) this.selection.getValue();
                if (Checks.areEqual(pending.targetId, current2 != null ? current2.id : null)) {
                    this.messageId.setValue(new Integer(2131296819));
                }
            }
        }
        if (event instanceof ActionFailed) {
            ActionFailed failed = (ActionFailed) event;
            if (Checks.areEqual(failed.key, this.key)) {
                SelectionTarget current3 = (SelectionTarget) this.selection.getValue();
                if (failed.targetId.equals(current3 != null ? current3.id : null)) {
                    FailureReason reason = failed.reason;
                    // Each known failure reason maps to its own message id, and the selection is
                    // left as it is.
                    if (reason instanceof DeniedFailure) {
                        this.messageId.setValue(new Integer(2131296802));
                    } else if (reason instanceof UnavailableFailure) {
                        this.messageId.setValue(new Integer(2131296801));
                    } else if (reason instanceof InterruptedFailure) {
                        this.messageId.setValue(new Integer(2131296786));
                    } else {
                        // An unrecognised failure reason goes to
                        // ItemEqualityChecker.throwUnsupported, and the method returns null
                        // instead of Unit.
                        ItemEqualityChecker.throwUnsupported();
                        return null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
