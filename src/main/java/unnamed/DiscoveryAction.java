package unnamed;

import android.os.SystemClock;

/**
 * Work for a guest discovery's looper. Kind 0 resolves room on network for a join, its JoinResult
 * going to onResult; kind 1 drops the pending join; kind 2 stops discovering without closing.
 */
public final class DiscoveryAction implements ea0 {
    // NovaLanDiscovery's resolve timeout.
    static final long JOIN_TIMEOUT_MS = 5000L;
    public final Discovery discovery;
    public final byte kind;
    public final NetworkInfo network;
    public final LanDiscoveredRoom room;
    public final ValueTransform onResult;

    public DiscoveryAction(Discovery discovery, byte kind) {
        this(discovery, null, null, null, kind);
    }

    public DiscoveryAction(Discovery discovery, NetworkInfo network, LanDiscoveredRoom room, ValueTransform onResult, byte kind) {
        this.discovery = discovery;
        this.network = network;
        this.room = room;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NovaLanDiscovery d = discovery.discoverer;
        switch (kind) {
            case 0: {
                long now = SystemClock.elapsedRealtime();
                SnapshotEntry entry = new SnapshotEntry(++discovery.joins, network, room, now + JOIN_TIMEOUT_MS);
                d.snapshotTracker.pendingJoin = new Pair(entry, onResult);
                d.startResolve();
                break;
            }
            case 1:
                d.snapshotTracker.pendingJoin = null;
                break;
            default:
                d.shutdown(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
