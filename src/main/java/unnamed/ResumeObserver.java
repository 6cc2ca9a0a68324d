/*
 * Each resume is decided on the spot: every gate is read again on each event, so no result is kept
 * between calls.
 */
package unnamed;

/** Resumes the session on ON_RESUME while it is selected, wanted (supplier) and no menu or dialog is open. */
public final class ResumeObserver implements LifecycleObserver {
    public final ValueSupplier canResume;
    public final ImportInbox2 inbox;
    public final EmulatorSession session;
    public final MutableState menuOpen;
    public final MutableState dialogOpen;

    public ResumeObserver(ValueSupplier canResume, ImportInbox2 inbox, EmulatorSession session, MutableState menuOpen, MutableState dialogOpen) {
        this.canResume = canResume;
        this.inbox = inbox;
        this.session = session;
        this.menuOpen = menuOpen;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Boolean.TRUE.equals turns a null canResume result into no resume, while a null menu or
        // dialog value counts as closed; the selection must be this very session object, not an
        // equal one.
        if (event == LifecycleEvent.ON_RESUME && Boolean.TRUE.equals(canResume.get()) && inbox.selectionState.getValue() == session
                && !Boolean.TRUE.equals(menuOpen.getValue()) && !Boolean.TRUE.equals(dialogOpen.getValue())) {
            session.resume();
        }
    }
}
