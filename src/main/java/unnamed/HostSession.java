package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * The host's room connection as the runtime starts it (see RoomConnection): the listener comes from
 * server, events go to outbound, the listen address to transport and errors to errorSink.
 */
public final class HostSession extends RoomConnection {
    public HostSession(UUID roomId, TaskDispatcher server, FrameSink outbound, HostTransport transport, FrameSink errorSink) {
        super(roomId, server, outbound, transport, errorSink);
    }

    /** The first error of the run, once there is one. */
    public SessionError terminalError() {
        return getError();
    }

    public void sendFrames(long now, List events, boolean reportErrors) {
        dispatch(now, events, reportErrors);
    }
}
