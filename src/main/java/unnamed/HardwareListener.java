package unnamed;

/**
 * The first player's gamepad thumbstick button: opens the session's menu (user pause) or closes
 * it again.
 */
public final class HardwareListener implements ValueSupplier {
    public final EmulatorSession session;
    public final byte kind;

    public HardwareListener(EmulatorSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EmulatorSession s = this.session;
        if (!s.released) {
            if (((Boolean) s.pausedFlow.getValue()).booleanValue()) {
                s.resume();
            } else {
                s.pause();
            }
        }
        return Unit.INSTANCE;
    }
}
