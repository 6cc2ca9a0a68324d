package unnamed;

/**
 * The key mapper's report of a player's buttons (player, held mask, turbo-only mask): kept by the
 * session and sent on to the core.
 */
public final class MetaStateListener implements Function3 {
    public final EmulatorSession session;
    public final byte kind;

    public MetaStateListener(EmulatorSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object player, Object held, Object turbo) {
        int port = ((Number) player).intValue();
        EmulatorSession s = this.session;
        if (port < 0 || port >= s.buttonMask.length) {
            return Unit.INSTANCE;
        }
        s.buttonMask[port] = ((Number) held).intValue();
        s.turboMask[port] = ((Number) turbo).intValue();
        if (!s.released) {
            s.applyButtons();
        }
        return Unit.INSTANCE;
    }
}
