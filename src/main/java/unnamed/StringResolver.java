package unnamed;

/**
 * Kind 5: a LAN guest keymapper's meta-state callback (player, held, turbo). The guest's input
 * loop (ControllerTask) reads the mapper's states itself, so a change needs nothing more.
 */
public final class StringResolver implements TriCallback {
    public final byte kind;

    public StringResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object player, Object held, Object turbo) {
        return Unit.INSTANCE;
    }
}
