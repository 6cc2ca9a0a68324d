package unnamed;

/** Result of binding the guest's selector (kind 8): leaving it sends the controller to the background. */
public final class SelectorBinding implements Disposable2 {
    public final PlaybackController controller;
    public final byte kind;

    public SelectorBinding(PlaybackController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        controller.setForeground(false);
    }
}
