package unnamed;

import android.net.nsd.NsdServiceInfo;
import java.util.UUID;

/** A request to advertise a room through NSD: its id, the service to register and the action to start. */
public final class Request {
    public final UUID id;
    public final NsdServiceInfo service;
    public final RegistrationAction action;

    public Request(UUID id, NsdServiceInfo service, RegistrationAction action) {
        this.id = id;
        this.service = service;
        this.action = action;
    }
}
