/*
 * Adapts the discovery's handler to the Executor interface, so each command runs by being posted
 * to that handler.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs NSD callbacks on the discovery's looper. */
public final class HandlerExecutor implements Executor {
    public final NovaLanDiscovery discovery;
    public final byte kind;

    public HandlerExecutor(NovaLanDiscovery discovery, byte kind) {
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // A refused post throws only while the discovery is still open; once it is closed, the
        // command is dropped without an error.
        if (!discovery.handler.post(command) && !discovery.closed.get()) {
            throw new RejectedExecutionException("LAN 发现线程已停止");
        }
    }
}
