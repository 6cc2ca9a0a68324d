package unnamed;

/**
 * Merged no-argument actions by kind. 2: the LAN status panel's retry over its HostingManager, which
 * brings hosting back as on a return to the foreground (re-publishes the selected game, refreshes the
 * room name). 8: the reconnect timer's action over (LanConnectionManager, ReconnectPlan, token), run
 * as AnimationSpec kind 8, handed to the manager's delay scheduler as a Function0.
 */
public final class RetryAction implements ValueSupplier {
    public final Object first, second, third;
    public final byte kind;

    public RetryAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public RetryAction(Object first, byte kind) {
        this(first, null, null, kind);
    }

    @Override
    public Object get() {
        if (kind == 2) {
            ((HostingManager) first).onEnterForeground();
            return Unit.INSTANCE;
        }
        return new AnimationSpec(first, second, third, kind).invoke();
    }
}
