package unnamed;

/**
 * Where a LAN join's result goes: the message lambda of the same kind handles it (kind 22 is the
 * connection manager's pending join).
 */
public final class JoinCallback implements ValueTransform {
    public final MessageDispatchLambda handler;

    public JoinCallback(Object first, Object second, byte kind) {
        this.handler = new MessageDispatchLambda(first, second, kind);
    }

    public void onResult(JoinResult result) {
        handler.invoke(result);
    }

    @Override
    public Object invoke(Object result) {
        onResult((JoinResult) result);
        return Unit.INSTANCE;
    }
}
