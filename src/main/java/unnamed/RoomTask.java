package unnamed;

import java.net.InetAddress;

/**
 * Host room steps bound to a runtime session. Kind 5: the IO loop listens at host:port on the
 * session's network; the port is recorded so the runtime advertises the room.
 */
public final class RoomTask implements HostTransport {
    public final LanHostRuntime runtime;
    public final WorkRecord session;
    public final KeyedValue network;
    public final byte kind;

    public RoomTask(LanHostRuntime runtime, WorkRecord session, KeyedValue network, byte kind) {
        this.runtime = runtime;
        this.session = session;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object port) {
        if (kind != 5) throw new IllegalStateException("RoomTask kind " + kind);
        try {
            synchronized (runtime.lock) {
                if (runtime.activeSession == session && session.active && session.boundNetwork == network
                        && ((InetAddress) host).equals(network.value.ownerAddress)) {
                    session.listenPort = (Integer) port;
                    runtime.scheduleRun();
                }
            }
        } finally {
            if (!Thread.holdsLock(runtime.lock)) {
                runtime.publishState();
            }
        }
        return Unit.INSTANCE;
    }
}
