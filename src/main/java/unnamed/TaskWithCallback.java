package unnamed;

import cn.taldelix.nova.lan.HostCaptureSession;

/**
 * The host IO loop's outputs for one runtime session. Kind 0 takes the room's events
 * (EventEnvelope): the room as it is now (its closed snapshot too, after the session stopped), input
 * leases and buttons for the capture's seats, and key frame requests for the media worker; events of
 * another media generation are dropped. Kind 1
 * takes the loop's errors (SessionError): a guest's end is only logged, the loop's own end makes
 * the runtime look at the session again.
 */
public final class TaskWithCallback implements FrameSink {
    public final LanHostRuntime runtime;
    public final WorkRecord session;
    public final byte kind;

    public TaskWithCallback(LanHostRuntime runtime, WorkRecord session, byte kind) {
        this.runtime = runtime;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            onEvent((EventEnvelope) arg);
        } else {
            SessionError error = (SessionError) arg;
            if (error.connectionId != null) {
                android.util.Log.i("NovaHost", "客机离开: " + error.message);
            } else {
                synchronized (runtime.lock) {
                    runtime.scheduleRun();
                }
            }
        }
        return Unit.INSTANCE;
    }

    private void onEvent(EventEnvelope envelope) {
        RoomEvent event = envelope.event;
        PublishedCapture media;
        try {
            synchronized (runtime.lock) {
                // The closed snapshot comes after the session stopped: the ended state lists no guest.
                if (event instanceof SnapshotEvent) {
                    RoomSnapshot room = ((SnapshotEvent) event).state;
                    session.hostInfo = room;
                    if (runtime.latestSession == session) {
                        runtime.updateState(runtime.state.withRoom(room));
                    }
                    return;
                }
                if (runtime.activeSession != session || !session.active) {
                    return;
                }
                media = session.publishedMedia;
            }
        } finally {
            if (!Thread.holdsLock(runtime.lock)) {
                runtime.publishState();
            }
        }
        if (media == null || media.epoch != envelope.epoch) {
            return;
        }
        HostCaptureSession capture = (HostCaptureSession) media.capture;
        if (event instanceof GrantInput) {
            LanHostInputLease lease = ((GrantInput) event).lease;
            capture.grant(media.epoch, lease.grant, lease.slot);
        } else if (event instanceof PlaybackStateEvent) {
            PlaybackStateEvent input = (PlaybackStateEvent) event;
            capture.apply(input.lease.grant, input.buttons);
        } else if (event instanceof ReleaseSeatEvent) {
            capture.revoke(((ReleaseSeatEvent) event).lease.grant);
        } else if (event instanceof EndOfBatchEvent || event instanceof CapabilityAck) {
            LanHostSession worker = media.media;
            worker.forceKeyframe.set(true);
            synchronized (worker.signal) {
                worker.signal.notifyAll();
            }
        }
    }
}
