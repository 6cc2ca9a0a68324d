package unnamed;

/** The external display page's retry button: asks the presentation controller to retry a failed display. */
public final class ControllerLambda extends BaseFunction implements FrameTask, ValueSupplier {
    public final PresentationController controller;
    public final byte kind;

    public ControllerLambda(PresentationController controller, byte kind) {
        super(0);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.retryIfFailed();
        return Unit.INSTANCE;
    }
}
