package unnamed;

/**
 * The guard PipController hands to the session and the hosting manager (kinds 0 to 2): their
 * work goes on only while the controller is still active.
 */
public final class PipCallback implements SessionGuard {
    public final PipController controller;
    public final byte kind;

    public PipCallback(PipController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return controller.isActive();
    }
}
