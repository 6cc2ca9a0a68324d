package unnamed;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The host answering mDNS itself on its leased network (DispatchRunnable kind 4 runs it; NsdHost
 * does the same through the system). stopped ends the loop; shutdownRequested marks a final stop.
 */
public final class MdnsSession {
    public final Context context;
    public final UUID owner;
    public final GatewayVerifier hostNetwork;
    public final MdnsResponder responder;
    /** Takes InstanceEvent: what became of the advertisement. */
    public final ValueTransform sink;
    public final StatusCallback statusCallback;
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);

    public MdnsSession(Context context, AdvertisementRequest request, MdnsResponder responder, ValueTransform sink,
            StatusCallback statusCallback) {
        this.context = context;
        this.owner = request.owner;
        this.hostNetwork = request.lease;
        this.responder = responder;
        this.sink = sink;
        this.statusCallback = statusCallback;
    }

    /**
     * Sends the responder's packets (to the group, or by unicast to the asker) and reports its other
     * events. With bestEffort a failed send is only logged, as for the goodbye on the way out.
     */
    public static void send(MdnsSession session, InetSocketAddress group, FileDescriptor fd, List events,
            boolean bestEffort) throws IOException {
        for (Object event : events) {
            if (event instanceof OutgoingPacket) {
                OutgoingPacket out = (OutgoingPacket) event;
                LanMdnsQuerySource to = out.target;
                try {
                    int sent = to == null ? Os.sendto(fd, out.packet, 0, out.packet.length, 0, group.getAddress(), group.getPort())
                            : Os.sendto(fd, out.packet, 0, out.packet.length, 0, to.address, to.port);
                    if (sent != out.packet.length) {
                        throw new IOException("房主mDNS报文未完整发送");
                    }
                } catch (ErrnoException | IOException error) {
                    if (!bestEffort) {
                        throw error instanceof IOException ? (IOException) error : new IOException(error);
                    }
                    Log.w("NovaHostMdns", "房主mDNS报文发送失败：" + error);
                }
                continue;
            }
            InstanceKey key;
            if (event instanceof ServiceAnnouncement) {
                key = new PublishedInstance(((ServiceAnnouncement) event).instanceName);
            } else if (event instanceof NameConflictEvent) {
                NameConflictEvent renamed = (NameConflictEvent) event;
                key = new RenamedInstance(renamed.instanceName, renamed.hostName);
            } else if (event instanceof ReprobeEvent) {
                key = ConflictedInstance.INSTANCE;
            } else if (event instanceof StopEvent) {
                key = RemovedInstance.INSTANCE;
            } else {
                key = new FailedInstance(event instanceof ErrorEvent ? ((ErrorEvent) event).message : String.valueOf(event));
            }
            session.sink.invoke(new InstanceEvent(session.owner, key));
        }
    }
}
