package unnamed;

/**
 * Contents on a LAN guest's screen: kind 16, the leave button's label (for the room joined); kind 17,
 * the corner's reconnect state (the attempt under way).
 */
public final class Handler implements ActionCallback2 {
    public final Object value;
    public final byte kind;

    public Handler(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 16) {
            LibraryUi.text(LibraryUi.str(R.string.lan_leave, composer), composer);
        } else {
            int attempt = value instanceof RetryStatus ? ((RetryStatus) value).attempt : 0;
            LibraryUi.text(LibraryUi.str(R.string.lan_reconnecting, composer, attempt), composer);
        }
        return Unit.INSTANCE;
    }
}
