/*
 * Runs one of two prioritized decision chains, chosen by the kind byte each constructor fixes, and
 * returns Unit on every path. The generic fields carry different objects per kind, so get casts
 * them back to the types its constructor stored. Kind 0 acts only while the supplied gate yields
 * true: it launches an import, clears the third state, restores a source, or resumes or pauses the
 * session. Kind 1 clears flags, toggles loading on the controller or reconnects, stopping at the
 * first branch that applies.
 */
package unnamed;

public final class CombinedEffectTask implements ValueSupplier {
    /**
     * 0 from the session constructor, 1 from the controller constructor; get treats any value
     * other than 0 as kind 1.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final MutableState firstState;
    public final Object extra;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final Object fourth;
    public final Object fifth;
    public final ValueHolder2 holder;

    /**
     * Kind-0 constructor: the inbox goes into extra, and the select and encode states go into
     * fourth and fifth, which get reads back as MutableState.
     */
    public CombinedEffectTask(ValueSupplier provider, EmulatorSession session, MutableState launch, ImportInbox2 inbox, MutableState visibility, MutableState toast, MutableState select, MutableState encode, MutableState holder) {
        this.kind = 0;
        this.first = provider;
        this.second = session;
        this.firstState = launch;
        this.extra = inbox;
        this.secondState = visibility;
        this.thirdState = toast;
        this.fourth = select;
        this.fifth = encode;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        byte type = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                ValueSupplier owner = (ValueSupplier) this.first;
                EmulatorSession session = (EmulatorSession) this.second;
                ImportInbox2 inbox = (ImportInbox2) this.extra;
                MutableState select = (MutableState) this.fourth;
                MutableState encode = (MutableState) this.fifth;
                // Nothing runs while the gate is false; the cast expects the supplier to return a
                // non-null Boolean.
                if ((Boolean) owner.get()) {
                    if (this.firstState.getValue() != null) {
                        Shared.launchImport(owner, inbox, session, this.firstState, this.secondState);
                    } else if (Shared.isPending(this.thirdState)) {
                        this.thirdState.setValue(Boolean.FALSE);
                    } else if (select.getValue() != null) {
                        Shared.restoreSource(session, select, encode);
                    } else if (Shared.isReady(this.holder)) {
                        session.resume();
                    } else {
                        session.pause();
                    }
                }

                return unit;
            default:
                PlaybackController loading = (PlaybackController) this.first;
                OutputState output = (OutputState) this.second;
                VisibleState visible = (VisibleState) this.fourth;
                ErrorState error = (ErrorState) this.fifth;
                ValueHolder2 launch = (ValueHolder2) this.extra;
                // A true first state is reset to false, and nothing else runs on this call.
                if ((Boolean) this.firstState.getValue()) {
                    this.firstState.setValue(Boolean.FALSE);
                    return unit;
                }

                // A set second state is consumed here: it is cleared and loading stops, so a flag
                // raised by a later branch takes effect on the next call.
                if (SpeakerControls.isTrue(this.secondState)) {
                    this.secondState.setValue(Boolean.FALSE);
                    loading.setLoading(false);
                    return unit;
                }

                if (output != null && (Boolean) this.holder.getValue()) {
                    if ((Boolean) launch.getValue()) {
                        this.secondState.setValue(Boolean.TRUE);
                        return unit;
                    }

                    loading.setLoading(false);
                    return unit;
                }

                // Output present with holder false starts loading and raises the second state,
                // which the next call clears, stopping loading again.
                if (output != null) {
                    loading.setLoading(true);
                    this.secondState.setValue(Boolean.TRUE);
                    return unit;
                }

                if (visible != null) {
                    this.secondState.setValue(Boolean.TRUE);
                    return unit;
                }

                if (error != null) {
                    loading.reconnect();
                    return unit;
                }

                // With no output, visible or error state, a placeholder-visible runtime state also
                // reconnects; otherwise only getContextState is called and its result is dropped.
                if (ComposeUtils.isPlaceholderVisible((LanGuestRuntimeState) this.thirdState.getValue())) {
                    loading.reconnect();
                    return unit;
                }

                loading.getContextState();
                return unit;
        }
    }

    /**
     * Kind-1 constructor: extra receives a MutableState that get reads as a Boolean ValueHolder2,
     * and thirdState holds a LanGuestRuntimeState.
     */
    public CombinedEffectTask(PlaybackController controller, OutputState output, VisibleState visible, ErrorState error, MutableState firstState, MutableState secondState, MutableState holder, MutableState extra, MutableState thirdState) {
        this.kind = 1;
        this.first = controller;
        this.second = output;
        this.fourth = visible;
        this.fifth = error;
        this.firstState = firstState;
        this.secondState = secondState;
        this.holder = holder;
        this.extra = extra;
        this.thirdState = thirdState;
    }
}
