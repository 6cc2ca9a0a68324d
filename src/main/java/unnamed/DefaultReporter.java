package unnamed;

/** The guest manager's default error reporter: logs message and failure. */
public final class DefaultReporter implements ActionCallback2 {
    public final byte kind;

    public DefaultReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object failure) {
        android.util.Log.w("NovaLan", String.valueOf(message), (Throwable) failure);
        return kotlin.Unit.INSTANCE;
    }
}
