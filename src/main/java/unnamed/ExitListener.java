/*
 * On leaving picture-in-picture, re-runs the controller's drain with no event, but only while the
 * controller is active; it always returns Unit.
 */
package unnamed;

/** Leaving picture-in-picture makes the external-display routing look again (kind 1). */
public final class ExitListener implements ExitCallback {
    public final PresentationController controller;
    public final byte kind;

    public ExitListener(PresentationController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (controller.isActive()) {
            controller.drain(null, false);
        }
        return Unit.INSTANCE;
    }
}
