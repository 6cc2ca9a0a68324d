package unnamed;

import java.util.UUID;

/**
 * The LAN guest stage's taps, for the session it was made for (a later session ignores them): kind 1
 * opens or closes the guest menu (the controller's scanning, as a gamepad's thumbstick does), kind 2
 * toggles full screen.
 */
public final class ClickCallback implements ValueSupplier {
    public final PlaybackController controller;
    public final MutableState sessionId;
    public final byte kind;

    public ClickCallback(PlaybackController controller, MutableState sessionId, byte kind) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Equality.areEqual((UUID) sessionId.getValue(), controller.sessionId.getValue())) {
            MutableStateFlow flag = kind == 1 ? controller.scanningFlow : controller.fullscreenFlow;
            flag.updateState(null, !((Boolean) flag.getValue()).booleanValue());
        }
        return Unit.INSTANCE;
    }
}
