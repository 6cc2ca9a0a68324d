/*
 * Base for inputs held by a dispatcher. cancel enqueues the input if needed and, when it is the
 * current one at index -1, resets the dispatcher state to idle. onQueueChanged is an empty hook.
 */
package unnamed;

public abstract class DispatchableInput {
    public selection dispatcher;
    public boolean isQueued;

    public final void cancel() {
        selection dispatcher = this.dispatcher;
        if (dispatcher == null) {
            Logger.info("This input is not added to any dispatcher.");
            return;
        } else {
            if (!this.isQueued) {
                dispatcher.enqueue(this, null);
            }

            DispatchState state = (DispatchState) dispatcher.state;
            AnchorSpec spec = (AnchorSpec) dispatcher.spec;
            if (this.equals(state.current) && -1 == state.index) {
                OnBackPressedDispatcherEntry entry = state.entry;
                if (entry == null) {
                    // With no stored entry, one is created for -1; if that also gives null, the
                    // helper's onBackInvoked runs instead of entry.refresh.
                    entry = state.createEntry(-1);
                }

                state.entry = null;
                state.index = 0;
                state.current = null;
                if (entry == null) {
                    ((OnBackPressedDispatcherHelper) spec.helper).onBackInvoked.run();
                } else {
                    entry.refresh();
                }

                state.holder.setState(null, IdleState.instance);
            }

            // Cleared whenever a dispatcher exists, even when this input was not the current one.
            this.isQueued = false;
            return;
        }
    }

    public void onQueueChanged(boolean entered) {
    }
}
