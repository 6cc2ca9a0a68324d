package unnamed;

/**
 * The reconnect timer's action: AnimationSpec kind 8 over (LanConnectionManager, ReconnectPlan, token),
 * handed to the manager's delay scheduler as a Function0.
 */
public final class RetryAction extends AnimationSpec {
    public RetryAction(Object first, Object second, Object third, byte kind) {
        super(first, second, third, kind);
    }
}
