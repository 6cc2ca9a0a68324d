package unnamed;

/**
 * Kind 4: a LAN guest's hardware input (player, pressed, turbo) while its mapper is the current
 * one makes sure the input loop runs.
 */
public final class RegistrarCallback implements HardwareLedListener {
    public final PlaybackController controller;
    public final KeyboardRegistrar registrar;
    public final byte kind;

    public RegistrarCallback(PlaybackController controller, KeyboardRegistrar registrar, byte kind) {
        this.controller = controller;
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object player, Object pressed, Object turbo) {
        if (registrar.value != null && registrar.value == controller.renderer) {
            controller.startTimer();
        }
        return Unit.INSTANCE;
    }
}
