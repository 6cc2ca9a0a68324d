package unnamed;

import android.os.Build;

/**
 * The guest controller's small lambdas. Kind 0 creates its LanClient (lazyPlayer), named after
 * the room-name preference or else the device model; kind 1 is the first gamepad's thumbstick
 * button, which opens or closes the guest menu (scanning); kind 3 leaves the room.
 */
public final class PlayerProvider implements ValueSupplier {
    public final PlaybackController controller;
    public final byte kind;

    public PlayerProvider(PlaybackController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object create() {
        PlaybackController c = controller;
        switch (kind) {
            case 0: {
                String name = (String) c.session.preferences.languageState.getValue();
                if (name == null || name.trim().isEmpty()) {
                    name = Build.MODEL != null ? Build.MODEL : "Nova";
                }
                return new LanClient(c.application, name.trim());
            }
            case 1:
                c.scanningFlow.updateState(null, !((Boolean) c.scanningFlow.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                c.reconnect();
                return Unit.INSTANCE;
        }
    }
}
