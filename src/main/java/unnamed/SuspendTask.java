package unnamed;

/**
 * Launched blocks of the LAN host, by kind. 14 (BranchTask kind 1, once per manager): follows the host
 * session's room state into the manager (ActionTask kind 3: its room state, notices, stop message and
 * starting flag).
 */
public final class SuspendTask implements ActionCallback2 {
    public final Object first, second, continuation;
    public final byte kind;

    public SuspendTask(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind != 14) {
            throw new IllegalStateException("SuspendTask kind " + kind);
        }
        LanHostService host = (LanHostService) first;
        return Kx.collect(((MutableFlow) host.runtime.stateRef).kx, new ActionTask(second, (byte) 3), completion);
    }
}
