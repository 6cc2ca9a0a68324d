package unnamed;

/**
 * Kind 6: after a presentation stopped, a dialog still registered for its route (stopped by
 * the system, not dismissed by the controller) ends the route's session.
 */
public final class PostRunnable implements Runnable {
    public final PresentationController controller;
    public final OverlayPresentation dialog;
    public final byte kind;

    public PostRunnable(PresentationController controller, OverlayPresentation dialog, byte kind) {
        this.controller = controller;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActiveSession active = dialog.$active;
        if (controller.isActive() && controller.dialogs.get(active.key) == dialog) {
            PresentationController.enqueue(controller, new StoppedState(active.store, active.token));
        }
    }
}
