package unnamed;

/** Closes a timer handle (cancelling a reconnect delay); the tag only names the call site. */
public final class CloseAction implements Action0 {
    public final AutoCloseable closeable;
    public final byte kind;

    public CloseAction(AutoCloseable closeable, byte kind) {
        this.closeable = closeable;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
