package unnamed;

/**
 * Kind 2: the connection asked (RefreshEvent) for the current options again; they are re-sent over
 * the live session as SessionAction kind 3 sends them. Other kinds are not used.
 */
public final class RetryTransform implements ValueTransform {
    public final LanConnectionManager manager;
    public final byte kind;

    public RetryTransform(LanConnectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        return new SessionAction(manager, (byte) 3).invoke(session);
    }
}
