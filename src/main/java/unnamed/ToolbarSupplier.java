package unnamed;

/**
 * The LAN guest menu's buttons (ToolbarLambda), each closing the menu: kind 4 continues (the guest's
 * input runs again, as Back on the open menu does), kind 0 leaves the room (as the screen's Leave).
 */
public final class ToolbarSupplier implements ValueSupplier {
    public final PlaybackController controller;
    public final MutableState menu;
    public final byte kind;

    public ToolbarSupplier(PlaybackController controller, MutableState menu, byte kind) {
        this.controller = controller;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menu.setValue(Boolean.FALSE);
        if (kind == 4) {
            controller.setLoading(false);
        } else {
            controller.reconnect();
        }
        return Unit.INSTANCE;
    }
}
