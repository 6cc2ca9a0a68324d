package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Kind 0 is the guest manager's media connector, called as (client, aspect listener, decoder slot,
 * failure listener): it starts a MediaInfo that decodes into the client's surface. Kind 1 passes
 * a session's published metadata on as its corrected aspect ratio; kind 2 asks the host for a key frame by
 * sending the guest's media selection again.
 */
public final class DefaultConnector implements QuadFunction, ValueTransform {
    public final byte kind;
    public final ConnectCallback listener;

    public DefaultConnector(byte kind) {
        this(null, kind);
    }

    public DefaultConnector(ConnectCallback listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object apply(Object client, Object onAspect, Object slot, Object onFailure) {
        ConnectCallback aspectListener = (ConnectCallback) onAspect;
        GuestMediaOutput output = new GuestMediaOutput((ValueSupplier) client);
        MediaInfo media = new MediaInfo(output, (DecoderSlot) slot, new DefaultConnector(aspectListener, (byte) 1),
                (ValueTransform) onFailure, new DefaultConnector(aspectListener, (byte) 2));
        output.media = media;
        media.owner = aspectListener.runner.uuid;
        media.start();
        return media;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            Double aspect = ((LanGuestVideoMetadata) value).correctedAspect;
            if (aspect != null) {
                listener.invoke(aspect);
            }
            return Unit.INSTANCE;
        }
        // Asked with the media lock held, under which the manager's lock must not be taken: the
        // request goes out from the shared scheduler thread.
        LanConnectionManager manager = listener.manager;
        ConnectionAttempt runner = listener.runner;
        ((ScheduledExecutorService) LanClient.scheduler.getValue()).execute(
                () -> manager.withLiveSession(runner, new SessionAction(manager, (byte) 3)));
        return Unit.INSTANCE;
    }
}
