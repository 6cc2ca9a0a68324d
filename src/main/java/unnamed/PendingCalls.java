package unnamed;

import java.util.ArrayList;

/** The calls still waiting for an answer; each is unregistered when its job completes. */
public final class PendingCalls {
    public final ArrayList calls = new ArrayList();
    public final PendingCalls registry = this;

    public synchronized void register(PendingCall call) {
        calls.add(call);
    }

    public synchronized void unregister(PendingCall call) {
        calls.remove(call);
    }
}
