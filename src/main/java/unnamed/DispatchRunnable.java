/*
 * Runs one of about two dozen actions on an untyped target, chosen by the byte kind, so one
 * Runnable class can be posted to threads, handlers and views for many purposes. The two mDNS
 * loops share one pattern. Each binds a multicast socket to a chosen network and duplicates its
 * descriptor for raw Os calls. It then polls in 50 ms slices, reads datagrams with packet-info
 * control headers and filters them before handing them to a responder or browser, and finally
 * releases the socket, descriptor and Wi-Fi multicast lock in a cleanup helper. Other kinds drain
 * a locked request queue, load an emoji font, run a media decode loop, or do short UI tasks such
 * as focus, lifecycle and IME dispatch, with checked exceptions leaving through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructCmsghdr;
import android.system.StructMsghdr;
import android.system.StructPollfd;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import cn.taldelix.nova.MainActivity;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several actions on its target, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 22 have their own case, and any other value falls
     * to the IME command handler in the default branch.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch, so a kind paired with the wrong target fails with
     * ClassCastException only when run.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, as in the IME branch, which posts new
     * DispatchRunnable(focusTarget, 21).
     */
    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Host-side mDNS advertiser for kind 4. It checks that the host network still carries its IPv4
     * address and opens a multicast socket bound to that network. It feeds each accepted query to
     * the responder and sends whatever the responder returns for each packet and each timer tick,
     * then sends the responder's stop output on exit. Each path that reaches cleanup hands the
     * callback a status string, or null when nothing failed.
     */
    private final void runHostAdvertiser() {
        try {
            // Reused as the empty list for the first send and whenever recvmsg returns no control
            // headers.
            EmptyItems noControls = EmptyItems.INSTANCE;
            MdnsSession session = (MdnsSession) target;
            AtomicBoolean stopped = (AtomicBoolean) session.stopped;
            StatusCallback statusCallback = (StatusCallback) session.statusCallback;
            MdnsResponder responder = (MdnsResponder) session.responder;
            GatewayVerifier hostNetwork = (GatewayVerifier) session.hostNetwork;
            AtomicBoolean active = hostNetwork.active;
            Inet4Address hostAddress = hostNetwork.ownerAddress;
            NetworkInfo link = hostNetwork.ownerInfo;
            // The group can be overridden by the nova.mdns.group system property; the default is
            // the standard mDNS IPv4 group, used with port 5353 below.
            InetAddress groupAddress = InetAddress.getByName(System.getProperty("nova.mdns.group", "224.0.0.251"));
            InetSocketAddress group = new InetSocketAddress(groupAddress, 5353);
            NetworkInterface networkInterface = null;
            MulticastSocket socket = null;
            ParcelFileDescriptor descriptor = null;
            WifiManager.MulticastLock lock = null;
            // Tells the cleanup helper whether a leaveGroup is worth attempting; it becomes true
            // right after the join step.
            boolean joined = false;
            try {
                // Revalidated before the interface lookup, after binding to the network and before
                // the loop, so a network change between steps aborts setup with an exception
                // instead of advertising on a stale link.
                hostNetwork.revalidate();
                networkInterface = NetworkInterface.getByName(link.interfaceName);
                if (networkInterface == null) {
                    throw new IOException("\u623f\u4e3b\u7ec4\u64ad\u63a5\u53e3\u4e0d\u5b58\u5728");
                }
                // The host address must still be on the named interface and the interface must be
                // up; a down interface leaves addressPresent false and fails the same way as a
                // missing address.
                boolean addressPresent = false;
                if (networkInterface.isUp()) {
                    ArrayList<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                    for (InetAddress candidate : addresses) {
                        if (Equality.areEqual(candidate, hostAddress)) {
                            addressPresent = true;
                            break;
                        }
                    }
                }
                if (!addressPresent) {
                    throw new IOException("\u623f\u4e3b\u7ec4\u64ad\u63a5\u53e3\u6216IPv4\u5df2\u53d8\u5316");
                }
                // Only links flagged as needing it take the Wi-Fi multicast lock, which keeps
                // Wi-Fi from filtering incoming multicast while held.
                if (link.needsMulticastLock) {
                    WifiManager wifiManager = ((Context) session.context).getSystemService(WifiManager.class);
                    if (wifiManager == null) {
                        throw new IOException("\u65e0\u6cd5\u53d6\u5f97Wi-Fi\u7ec4\u64ad\u670d\u52a1");
                    }
                    lock = wifiManager.createMulticastLock("Nova-host-advertisement");
                    // Not reference-counted, so the single release in closeHostResources drops the
                    // lock no matter how many acquires happened.
                    lock.setReferenceCounted(false);
                    lock.acquire();
                }
                // Created unbound so that reuse-address and the network binding are applied before
                // bind, where they must come to take effect.
                socket = new MulticastSocket(null);
                socket.setReuseAddress(true);
                hostNetwork.network.bindSocket(socket);
                hostNetwork.revalidate();
                // Binds the wildcard address on port 5353, which reuse-address lets other mDNS
                // sockets on the device share.
                socket.bind(new InetSocketAddress(5353));
                socket.setNetworkInterface(networkInterface);
                // 255 is the largest TTL value; the Java receive timeout has no effect on the
                // loop, which reads through the duplicated descriptor with Os.poll.
                socket.setTimeToLive(255);
                socket.setSoTimeout(50);
                // Joins only when the configured address really is multicast; joined is set true
                // either way, and the cleanup helper repeats the multicast check before leaving.
                if (groupAddress.isMulticastAddress()) socket.joinGroup(group, networkInterface);
                joined = true;
                // If stop was requested during setup, the loop is skipped and control goes
                // straight to the success cleanup.
                if (!stopped.get()) {
                    // fromDatagramSocket yields a separate descriptor for the same socket; the Os
                    // calls below use it, and cleanup closes it apart from the socket.
                    descriptor = ParcelFileDescriptor.fromDatagramSocket(socket);
                    if (descriptor == null) {
                        throw new IOException("\u65e0\u6cd5\u590d\u5236\u623f\u4e3b\u7ec4\u64adsocket\u63cf\u8ff0\u7b26");
                    }
                    FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                    // The bound local address shows whether the socket is IPv4 or IPv6, which
                    // decides whether the IPv6 packet-info option is also set.
                    SocketAddress localName = Os.getsockname(fileDescriptor);
                    InetSocketAddress localAddress = localName instanceof InetSocketAddress
                            ? (InetSocketAddress) localName : null;
                    InetAddress localIp = localAddress != null ? localAddress.getAddress() : null;
                    if (localIp == null) {
                        throw new IOException("\u65e0\u6cd5\u8bc6\u522b\u623f\u4e3bUDP\u7684socket\u5bb6\u65cf");
                    }
                    if (!(localIp instanceof Inet4Address) && !(localIp instanceof Inet6Address)) {
                        throw new IOException("\u4e0d\u652f\u6301\u7684\u623f\u4e3bUDP\u5bb6\u65cf");
                    }
                    int ipLevel = OsConstants.IPPROTO_IP;
                    // IP_PKTINFO on, IP_MULTICAST_ALL off
                    Os.setsockoptInt(fileDescriptor, ipLevel, 8, 1);
                    Os.setsockoptInt(fileDescriptor, ipLevel, 49, 0);
                    if (localIp instanceof Inet6Address) {
                        // IPV6_RECVPKTINFO
                        Os.setsockoptInt(fileDescriptor, OsConstants.IPPROTO_IPV6, 49, 1);
                    }
                    // Non-blocking mode lets recvmsg fail with EAGAIN instead of stalling when
                    // poll reported readiness but no datagram is left.
                    Os.fcntlInt(fileDescriptor, OsConstants.F_SETFL,
                            Os.fcntlInt(fileDescriptor, OsConstants.F_GETFL, 0) | OsConstants.O_NONBLOCK);
                    StructPollfd pollfd = new StructPollfd();
                    pollfd.fd = fileDescriptor;
                    pollfd.events = (short) OsConstants.POLLIN;
                    // The interface index is passed to the parser with every packet, so a socket
                    // without a valid index cannot be used.
                    int index = networkInterface.getIndex();
                    if (index <= 0) {
                        throw new IOException("\u6240\u9009\u7ec4\u64ad\u63a5\u53e3\u6ca1\u6709\u6709\u6548\u7d22\u5f15");
                    }
                    hostNetwork.revalidate();
                    // Both clocks start at setup time; the first drop warning can appear 5000 ms
                    // later at the earliest.
                    long lastReport = SystemClock.elapsedRealtime();
                    long startedAt = SystemClock.elapsedRealtime();
                    ThreadLocalRandom random = ThreadLocalRandom.current();
                    // The upper bounds are exclusive: probeDelay is 0 to 250, queryJitter 20 to
                    // 120 and announceDelay 400 to 500 ms.
                    int probeDelay = random.nextInt(251);
                    int queryJitter = random.nextInt(20, 121);
                    int announceDelay = random.nextInt(400, 501);
                    // A value outside its range throws IllegalArgumentException, which the
                    // Exception handler below turns into a failure status.
                    if (probeDelay < 0 || probeDelay >= 251
                            || 20 > queryJitter || queryJitter >= 121
                            || 400 > announceDelay || announceDelay >= 501) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Pins the responder to this thread and start time. A responder still IDLE
                    // begins probing with its first probe due probeDelay ms later: startedAt 10000
                    // and probeDelay 120 give nextSendTime 10120. A responder past IDLE keeps its
                    // state.
                    responder.checkTime(startedAt);
                    responder.ownerThread = Thread.currentThread();
                    responder.lastTimestamp = startedAt;
                    if (responder.state == ProbeStage.IDLE) {
                        responder.probeStart = startedAt;
                        responder.nextSendTime = startedAt + probeDelay;
                        responder.state = ProbeStage.PROBING;
                    }
                    // Sends an empty list once before the loop, in the same call shape that later
                    // carries responder output.
                    MdnsSession.send(session, group, fileDescriptor, noControls, false);
                    // One byte larger than the 9000-byte limit checked below, so an oversized
                    // datagram fills 9001 bytes and is counted as dropped instead of handled.
                    byte[] packet = new byte[9001];
                    ByteBuffer buffer = ByteBuffer.wrap(packet);
                    // Counts packets rejected or failed between warnings; every increment is
                    // guarded by Long.MAX_VALUE, so the counter cannot wrap.
                    long dropped = 0L;
                    // Ends when the session is stopped, the host network turns inactive, or the
                    // responder reports itself stopped after a tick.
                    while (!stopped.get()) {
                        if (!active.get()) {
                            break;
                        }
                        // Waits at most 50 ms, so stop flags and responder timers are checked at
                        // least that often even with no traffic.
                        if (Os.poll(new StructPollfd[]{pollfd}, 50) > 0) {
                            // Error, hang-up or invalid-descriptor bits end advertising with an
                            // IOException.
                            if ((pollfd.revents & (OsConstants.POLLERR | OsConstants.POLLHUP
                                    | OsConstants.POLLNVAL)) != 0) {
                                throw new IOException("\u623f\u4e3bUDP\u8f6e\u8be2\u62a5\u544asocket\u5f02\u5e38");
                            }
                            ((Buffer) buffer).clear();
                            // Placeholder that recvmsg replaces with the real sender; the port-0
                            // address is never treated as a peer.
                            InetSocketAddress source = new InetSocketAddress(0);
                            ByteBuffer[] buffers = new ByteBuffer[]{buffer};
                            // One control buffer for each family: 12 bytes for the IPv4
                            // packet-info structure and 20 for the IPv6 one.
                            StructCmsghdr[] controls = new StructCmsghdr[2];
                            // IP_PKTINFO
                            controls[0] = new StructCmsghdr(OsConstants.IPPROTO_IP, 8, new byte[12]);
                            // IPV6_PKTINFO
                            controls[1] = new StructCmsghdr(OsConstants.IPPROTO_IPV6, 50, new byte[20]);
                            StructMsghdr message = new StructMsghdr(source, buffers, controls, 0);
                            int received;
                            try {
                                received = Os.recvmsg(fileDescriptor, message, 0);
                            } catch (ErrnoException error) {
                                // EAGAIN and EINTR mean no datagram this round; received = -1
                                // skips processing, and the loop still reaches the timer tick.
                                if (error.errno != OsConstants.EAGAIN && error.errno != OsConstants.EINTR) {
                                    throw error;
                                }
                                received = -1;
                            }
                            if (received >= 0) {
                                SocketAddress senderName = message.msg_name;
                                InetSocketAddress sender = senderName instanceof InetSocketAddress
                                        ? (InetSocketAddress) senderName : null;
                                List controlDefaults = PacketParser.DEFAULT_CONTROLS;
                                StructCmsghdr[] receivedControls = message.msg_control;
                                List controlList;
                                // Each received control header is copied into an AncillaryData; a
                                // null array becomes the empty list, so the parser always gets a
                                // list.
                                if (receivedControls != null) {
                                    ArrayList parsed = new ArrayList<>(receivedControls.length);
                                    controlList = parsed;
                                    for (StructCmsghdr control : receivedControls) {
                                        parsed.add(new AncillaryData(control.cmsg_level, control.cmsg_type,
                                                control.cmsg_data));
                                    }
                                } else {
                                    controlList = null;
                                }
                                if (controlList == null) {
                                    controlList = noControls;
                                }
                                int flags = message.msg_flags;
                                // The parser receives the control list, whether the payload
                                // (MSG_TRUNC) or the control data (MSG_CTRUNC) was cut short, the
                                // interface index and the host address.
                                ParseResult result = PacketParser.parseHost(controlList,
                                        (OsConstants.MSG_TRUNC & flags) != 0,
                                        (flags & OsConstants.MSG_CTRUNC) != 0, index, hostAddress);
                                // A fatal parse error ends advertising; a non-fatal one falls
                                // through to the drop count.
                                if (result instanceof ParseError && ((ParseError) result).fatal) {
                                    throw new IOException(((ParseError) result).message);
                                }
                                // A query reaches the responder only if it is at most 9000 bytes,
                                // has an IP sender, parsed as valid and comes from a peer allowed
                                // on this link; anything else increments dropped.
                                if (received <= 9000 && sender != null && result instanceof ValidParseResult
                                        && NetUtils.isAllowedPeer(link, sender.getAddress(), sender.getPort())) {
                                    // Only the received bytes are copied, so the responder never
                                    // sees leftovers from an earlier, longer datagram.
                                    byte[] query = Arrays.copyOf(packet, received);
                                    InetAddress senderIp = sender.getAddress();
                                    LanMdnsQuerySource peer = new LanMdnsQuerySource((Inet4Address) senderIp, sender.getPort());
                                    long receivedAt = SystemClock.elapsedRealtime();
                                    ThreadLocalRandom replyRandom = ThreadLocalRandom.current();
                                    // Fresh delays for each query, drawn from the same ranges as
                                    // at start-up and handed to the responder as ProbeTiming.
                                    int replyDelay = replyRandom.nextInt(251);
                                    int replyJitter = replyRandom.nextInt(20, 121);
                                    int replyAnnounceDelay = replyRandom.nextInt(400, 501);
                                    MdnsSession.send(session, group, fileDescriptor,
                                            responder.handlePacket(query, peer, receivedAt,
                                                    new ProbeTiming(replyDelay, replyJitter, replyAnnounceDelay)),
                                            false);
                                    // A handled packet still counts as dropped when the
                                    // responder's lastError is set after handling it.
                                    if (responder.lastError != null && dropped < Long.MAX_VALUE) {
                                        dropped += 1L;
                                    }
                                } else if (dropped < Long.MAX_VALUE) {
                                    dropped += 1L;
                                }
                            }
                        }
                        // Runs on every pass, with or without traffic, so timed responder output
                        // goes out on schedule.
                        long now = SystemClock.elapsedRealtime();
                        MdnsSession.send(session, group, fileDescriptor, responder.tick(now), false);
                        if (responder.isStopped()) {
                            break;
                        }
                        // At most one warning per 5000 ms, and only when something was dropped;
                        // the counter then starts again from zero.
                        if (dropped > 0L && now - lastReport >= 5000L) {
                            Log.w("NovaHostMdns",
                                    "\u5df2\u4e22\u5f03\u623f\u4e3bmDNS\u5f02\u5e38\u62a5\u6587\uff1a" + dropped);
                            lastReport = now;
                            dropped = 0L;
                        }
                    }
                    // finalGoodbye is true on a shutdown request or a lost network; stop() and
                    // send() both receive its negation, so those exits behave differently from
                    // other exits such as the responder stopping itself.
                    boolean finalGoodbye = ((AtomicBoolean) session.shutdownRequested).get() || !active.get();
                    MdnsSession.send(session, group, fileDescriptor,
                            responder.stop(SystemClock.elapsedRealtime(), !finalGoodbye), !finalGoodbye);
                }
            } catch (Exception error) {
                // Any Exception becomes a status message with the exception text, to which
                // closeHostResources appends any cleanup failures.
                String message;
                try {
                    message = "\u623f\u4e3bUDP\u5e7f\u64ad\u5931\u8d25\uff1a" + error;
                } catch (Throwable failure) {
                    statusCallback.invoke(closeHostResources(null, joined, socket, networkInterface, group,
                            descriptor, lock));
                    throw failure;
                }
                statusCallback.invoke(closeHostResources(message, joined, socket, networkInterface, group,
                        descriptor, lock));
                return;
            } catch (Throwable failure) {
                statusCallback.invoke(closeHostResources(null, joined, socket, networkInterface, group,
                        descriptor, lock));
                throw failure;
            }
            // Normal exit passes joined as true; the helper's checks on socket, interface and
            // group still decide whether leaveGroup runs.
            statusCallback.invoke(closeHostResources(null, true, socket, networkInterface, group, descriptor, lock));
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as IOException from getByName, leave a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Releases host resources in a fixed order: leave the group while the socket is still open,
     * close the socket, close the duplicated descriptor, then release the lock. Each failure is
     * appended to message rather than thrown, so the caller gets one combined status; a null
     * message plus a failed leaveGroup yields just the leave-group text.
     */
    private static String closeHostResources(String message, boolean joined, MulticastSocket socket,
            NetworkInterface networkInterface, InetSocketAddress group, ParcelFileDescriptor descriptor,
            WifiManager.MulticastLock lock) {
        if (joined && socket != null && networkInterface != null && !socket.isClosed() && group.getAddress().isMulticastAddress()) {
            try {
                socket.leaveGroup(group, networkInterface);
            } catch (IOException error) {
                message = joinMessages(message, "\u9000\u51fa\u623f\u4e3b\u7ec4\u64ad\u5931\u8d25\uff1a" + error);
            }
        }
        // Closing the socket leaves the descriptor from fromDatagramSocket open, so that
        // descriptor gets its own close below.
        if (socket != null) {
            socket.close();
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException error) {
                message = joinMessages(message,
                        "\u5173\u95ed\u623f\u4e3bUDP\u590d\u5236\u63cf\u8ff0\u7b26\u5931\u8d25\uff1a" + error);
            }
        }
        // isHeld keeps release from running on a lock that was never acquired or is already
        // released.
        if (lock != null && lock.isHeld()) {
            try {
                lock.release();
            } catch (RuntimeException error) {
                message = joinMessages(message, "\u91ca\u653e\u623f\u4e3b\u7ec4\u64ad\u9501\u5931\u8d25\uff1a" + error);
            }
        }
        return message;
    }

    /**
     * Combines an earlier message with a new part through listOfNotNull and joinToString with the
     * separator string; each caller passes a non-null second part.
     */
    private static String joinMessages(String first, String second) {
        return CollectionExt.joinToString(ListUtils.listOfNotNull(new String[]{first, second}), "\uff1b",
                null, null, null, 62);
    }

    /**
     * Guest-side mDNS browser for kind 7. It confirms that the session is current and that its
     * link snapshot still matches the live interface, then opens a multicast socket on that
     * network. It loops sending due queries, reading responses and publishing filtered host lists
     * every 250 ms until the session is no longer current. Failures are reported only while the
     * session is still current.
     */
    private final void runLanDiscovery() {
        try {
            LanDiscoverySession session = (LanDiscoverySession) target;
            Network network = session.network;
            HostInterfaceInfo link = session.link;
            InetAddress groupAddress = InetAddress.getByName(System.getProperty("nova.mdns.group", "224.0.0.251"));
            InetSocketAddress group = new InetSocketAddress(groupAddress, 5353);
            MulticastSocket socket = null;
            NetworkInterface networkInterface = null;
            ParcelFileDescriptor descriptor = null;
            WifiManager.MulticastLock lock = null;
            boolean joined = false;
            try {
                // isCurrent is checked again after each slow step, so a superseded session gives
                // up its socket without doing further work.
                if (!session.isCurrent()) {
                    return;
                }
                // The snapshot is stale if the link no longer resolves or the Network's handle
                // differs from the one the link recorded.
                if (NetUtils.resolveLink(link) == null || network.getNetworkHandle() != link.networkHandle) {
                    throw new IOException("\u6240\u9009 mDNS \u7f51\u7edc\u5feb\u7167\u5df2\u5931\u6548");
                }
                List expected = link.addresses;
                networkInterface = NetworkInterface.getByName(link.interfaceName);
                if (networkInterface == null) {
                    throw new IOException("\u6240\u9009\u5c40\u57df\u7f51\u63a5\u53e3\u5df2\u6d88\u5931");
                }
                List<InetAddress> currentAddresses = Collections.list(networkInterface.getInetAddresses());
                int index = networkInterface.getIndex();
                // Unchanged requires a positive interface index, an interface that is up, and
                // every snapshot address still present on it; extra addresses on the interface are
                // tolerated.
                boolean unchanged = index > 0 && networkInterface.isUp();
                if (unchanged) {
                    for (Object item : expected) {
                        if (!currentAddresses.contains(((LanIpv4Link) item).address)) {
                            unchanged = false;
                            break;
                        }
                    }
                }
                if (!unchanged) {
                    throw new IOException("\u6240\u9009\u7ec4\u64ad\u63a5\u53e3\u7d22\u5f15\u6216 IPv4 \u5df2\u53d8\u5316");
                }
                // The snapshot's addresses become the allowed list handed to parseClient for every
                // packet.
                ArrayList addresses = new ArrayList<>(CollectionSizes.sizeOrDefault(expected));
                for (Object item : expected) {
                    addresses.add(((LanIpv4Link) item).address);
                }
                List allowedAddresses = CollectionExt.toList(addresses);
                socket = new MulticastSocket(null);
                socket.setReuseAddress(true);
                // As on the host side, the network binding comes before bind; if the session went
                // stale meanwhile, the socket is closed here and the cleanup helper is not
                // reached.
                network.bindSocket(socket);
                if (!session.isCurrent()) {
                    socket.close();
                    return;
                }
                // Binds the IPv4 wildcard address explicitly, while the host side binds only a
                // port.
                InetAddress anyAddress = InetAddress.getByAddress(new byte[]{0, 0, 0, 0});
                socket.bind(new InetSocketAddress(anyAddress, 5353));
                socket.setNetworkInterface(networkInterface);
                socket.setTimeToLive(255);
                // Here the lock is taken after binding, through the application context.
                if (link.needsMulticastLock) {
                    WifiManager wifiManager = session.context.getApplicationContext()
                            .getSystemService(WifiManager.class);
                    if (wifiManager == null) {
                        throw new IOException("\u7cfb\u7edf\u672a\u63d0\u4f9b Wi-Fi \u7ec4\u64ad\u7ba1\u7406\u5668");
                    }
                    WifiManager.MulticastLock newLock = wifiManager.createMulticastLock("Nova-LAN-discovery");
                    newLock.setReferenceCounted(false);
                    newLock.acquire();
                    lock = newLock;
                }
                // If the session went stale while the lock was taken, the socket and lock are
                // released here, with a lock failure only logged.
                if (!session.isCurrent()) {
                    socket.close();
                    if (lock != null) {
                        try {
                            if (lock.isHeld()) {
                                lock.release();
                            }
                        } catch (RuntimeException error) {
                            Log.e("NovaLanMdns", "\u91ca\u653e LAN Wi-Fi \u7ec4\u64ad\u9501\u5931\u8d25", error);
                        }
                    }
                    return;
                }
                // As on the host side, joined becomes true even when the configured group is not
                // multicast.
                if (groupAddress.isMulticastAddress()) socket.joinGroup(group, networkInterface);
                joined = true;
                descriptor = ParcelFileDescriptor.fromDatagramSocket(socket);
                if (descriptor == null) {
                    throw new IOException("\u65e0\u6cd5\u590d\u5236\u5ba2\u673a\u7ec4\u64ad socket \u63cf\u8ff0\u7b26");
                }
                FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                SocketAddress localName = Os.getsockname(fileDescriptor);
                InetSocketAddress localAddress = localName instanceof InetSocketAddress
                        ? (InetSocketAddress) localName : null;
                InetAddress localIp = localAddress != null ? localAddress.getAddress() : null;
                if (localIp == null) {
                    throw new IOException("\u65e0\u6cd5\u8bc6\u522b\u5ba2\u673a\u7ec4\u64ad socket \u5bb6\u65cf");
                }
                if (!(localIp instanceof Inet4Address) && !(localIp instanceof Inet6Address)) {
                    throw new IOException("\u4e0d\u652f\u6301\u7684\u5ba2\u673a\u7ec4\u64ad socket \u5bb6\u65cf");
                }
                int ipLevel = OsConstants.IPPROTO_IP;
                // IP_PKTINFO on, IP_MULTICAST_ALL off
                Os.setsockoptInt(fileDescriptor, ipLevel, 8, 1);
                Os.setsockoptInt(fileDescriptor, ipLevel, 49, 0);
                if (localIp instanceof Inet6Address) {
                    // IPV6_RECVPKTINFO
                    Os.setsockoptInt(fileDescriptor, OsConstants.IPPROTO_IPV6, 49, 1);
                }
                Os.fcntlInt(fileDescriptor, OsConstants.F_SETFL,
                        Os.fcntlInt(fileDescriptor, OsConstants.F_GETFL, 0) | OsConstants.O_NONBLOCK);
                StructPollfd pollfd = new StructPollfd();
                pollfd.fd = fileDescriptor;
                pollfd.events = (short) OsConstants.POLLIN;
                // The descriptor setup above mirrors the host advertiser; from here the browser
                // owns query timing and decides which responses to accept.
                if (session.isCurrent()) {
                    MdnsBrowser browser = new MdnsBrowser();
                    byte[] packet = new byte[9001];
                    ByteBuffer buffer = ByteBuffer.wrap(packet);
                    // Both timers start at zero, so the first pass publishes hosts at once and the
                    // first rejection is reported right away.
                    long nextPublish = 0L;
                    long nextReport = 0L;
                    long rejected = 0L;
                    while (session.isCurrent()) {
                        // The browser returns the queries due at the current time; a stale session
                        // stops sending partway through the list.
                        Iterator queries = browser.dueQueries(SystemClock.elapsedRealtime()).iterator();
                        while (queries.hasNext()) {
                            byte[] query = (byte[]) queries.next();
                            if (!session.isCurrent()) {
                                break;
                            }
                            // Os.sendto returns the byte count; anything short of the full query
                            // throws.
                            if (Os.sendto(fileDescriptor, query, 0, query.length, 0, group.getAddress(),
                                    group.getPort()) != query.length) {
                                throw new IOException("\u5ba2\u673a mDNS \u67e5\u8be2\u672a\u5b8c\u6574\u53d1\u9001");
                            }
                        }
                        if (!session.isCurrent()) {
                            break;
                        }
                        // Same 50 ms poll as on the host side; the extra isCurrent checks let a
                        // stale session stop between poll and read.
                        if (Os.poll(new StructPollfd[]{pollfd}, 50) > 0) {
                            if (!session.isCurrent()) {
                                break;
                            }
                            if ((pollfd.revents & (OsConstants.POLLERR | OsConstants.POLLHUP
                                    | OsConstants.POLLNVAL)) != 0) {
                                throw new IOException("\u5ba2\u673a\u7ec4\u64ad socket \u8f6e\u8be2\u5f02\u5e38");
                            }
                            ((Buffer) buffer).clear();
                            InetSocketAddress source = new InetSocketAddress(0);
                            ByteBuffer[] buffers = new ByteBuffer[]{buffer};
                            // IP_PKTINFO and IPV6_PKTINFO
                            StructCmsghdr[] controls = {
                                    new StructCmsghdr(OsConstants.IPPROTO_IP, 8, new byte[12]),
                                    new StructCmsghdr(OsConstants.IPPROTO_IPV6, 50, new byte[20])};
                            StructMsghdr message = new StructMsghdr(source, buffers, controls, 0);
                            int received;
                            try {
                                received = Os.recvmsg(fileDescriptor, message, 0);
                            } catch (ErrnoException error) {
                                if (error.errno != OsConstants.EAGAIN && error.errno != OsConstants.EINTR) {
                                    throw error;
                                }
                                received = -1;
                            }
                            // Datagrams that arrive after the session stopped being current are
                            // ignored and not counted.
                            if (received >= 0 && session.isCurrent()) {
                                long receivedAt = SystemClock.elapsedRealtime();
                                SocketAddress senderName = message.msg_name;
                                InetSocketAddress sender = senderName instanceof InetSocketAddress
                                        ? (InetSocketAddress) senderName : null;
                                List controlDefaults = PacketParser.DEFAULT_CONTROLS;
                                StructCmsghdr[] receivedControls = message.msg_control;
                                List controlList;
                                if (receivedControls != null) {
                                    ArrayList parsed = new ArrayList<>(receivedControls.length);
                                    controlList = parsed;
                                    for (StructCmsghdr control : receivedControls) {
                                        parsed.add(new AncillaryData(control.cmsg_level, control.cmsg_type,
                                                control.cmsg_data));
                                    }
                                } else {
                                    controlList = null;
                                }
                                if (controlList == null) {
                                    controlList = EmptyItems.INSTANCE;
                                }
                                int flags = message.msg_flags;
                                // parseClient gets the allowed snapshot addresses where the host
                                // parser gets a single host address.
                                ParseResult result = PacketParser.parseClient(controlList,
                                        (OsConstants.MSG_TRUNC & flags) != 0,
                                        (flags & OsConstants.MSG_CTRUNC) != 0, index, allowedAddresses);
                                if (result instanceof ParseError && ((ParseError) result).fatal) {
                                    throw new IOException(((ParseError) result).message);
                                }
                                // A response is rejected if it exceeds 9000 bytes, has no IP
                                // sender, does not come from port 5353, failed parsing, comes from
                                // a peer not allowed on the link, or is refused by the browser.
                                // acceptResponse runs only when every earlier check passed, so the
                                // browser sees only filtered packets.
                                if ((received > 9000 || sender == null || sender.getPort() != 5353
                                        || !(result instanceof ValidParseResult)
                                        || !NetUtils.isAllowedPeer(link, sender.getAddress(), sender.getPort())
                                        || !browser.acceptResponse(receivedAt, Arrays.copyOf(packet, received)))
                                        && rejected < Long.MAX_VALUE) {
                                    rejected += 1L;
                                }
                            }
                        }
                        long now = SystemClock.elapsedRealtime();
                        // Every 250 ms the browser's current hosts are filtered by the link's peer
                        // rules and handed to the sink, even when none remain.
                        if (now >= nextPublish && session.isCurrent()) {
                            HostSink hostSink = session.hostSink;
                            Iterable hosts = browser.hosts(now);
                            ArrayList matching = new ArrayList<>();
                            for (Object item : hosts) {
                                ServiceInfo2 host = (ServiceInfo2) item;
                                if (NetUtils.isAllowedPeer(link, host.address, host.port)) {
                                    matching.add(item);
                                }
                            }
                            hostSink.invoke(matching);
                            nextPublish = now + 250L;
                        }
                        // The warning includes the browser's last parse error; nextReport moves
                        // 5000 ms ahead, allowing at most one warning per 5 s.
                        if (rejected > 0L && now >= nextReport) {
                            Log.w("NovaLanMdns",
                                    "mDNS \u5df2\u62d2\u7edd " + rejected
                                    + " \u4e2a\u63a5\u53e3/\u6765\u6e90/\u957f\u5ea6/\u683c\u5f0f\u4e0d\u5408\u683c\u62a5\u6587\uff1b\u6700\u8fd1\u89e3\u6790\u9519\u8bef="
                                    + browser.lastParseError);
                            nextReport = now + 5000L;
                            rejected = 0L;
                        }
                    }
                }
            } catch (Exception error) {
                try {
                    if (session.isCurrent()) {
                        session.reportFailure("\u6240\u9009\u94fe\u8def mDNS \u5931\u8d25\uff1a" + error);
                    } else {
                        Log.d("NovaLanMdns",
                                "mDNS \u65e7\u4ee3\u6b21\u8d44\u6e90\u7ed3\u675f\uff1a" + error.getClass().getSimpleName());
                    }
                } catch (Throwable failure) {
                    closeDiscoveryResources(joined, socket, networkInterface, group, descriptor, lock);
                    throw failure;
                }
                closeDiscoveryResources(joined, socket, networkInterface, group, descriptor, lock);
                return;
            } catch (Throwable failure) {
                closeDiscoveryResources(joined, socket, networkInterface, group, descriptor, lock);
                throw failure;
            }
            // Normal exit happens once the session is no longer current; joined is passed as true
            // and the helper still checks socket and interface.
            closeDiscoveryResources(true, socket, networkInterface, group, descriptor, lock);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same release order as closeHostResources, but each failure is logged under the NovaLanMdns
     * tag instead of being collected into a returned message.
     */
    private static void closeDiscoveryResources(boolean joined, MulticastSocket socket,
            NetworkInterface networkInterface, InetSocketAddress group, ParcelFileDescriptor descriptor,
            WifiManager.MulticastLock lock) {
        if (joined && socket != null && networkInterface != null && group.getAddress().isMulticastAddress()) {
            try {
                socket.leaveGroup(group, networkInterface);
            } catch (IOException error) {
                Log.w("NovaLanMdns", "\u9000\u51fa\u5ba2\u673a mDNS \u7ec4\u64ad\u5931\u8d25", error);
            }
        }
        if (socket != null) {
            socket.close();
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException error) {
                Log.e("NovaLanMdns",
                        "\u5173\u95ed\u5ba2\u673a\u7ec4\u64ad\u590d\u5236\u63cf\u8ff0\u7b26\u5931\u8d25", error);
            }
        }
        if (lock != null) {
            try {
                if (lock.isHeld()) {
                    lock.release();
                }
            } catch (RuntimeException error) {
                Log.e("NovaLanMdns", "\u91ca\u653e LAN Wi-Fi \u7ec4\u64ad\u9501\u5931\u8d25", error);
            }
        }
    }

    /**
     * Worker loop for kind 9. It takes requests from the repository's queue under its lock, runs
     * them against a fresh TouchLayoutReader outside the lock, and posts read results or write
     * replies back to the repository. A pending write always wins over a pending read, and only
     * writes are moved into activeWrite here. The loop never returns normally; an interrupt during
     * wait or any escaping error leaves through sneakyThrow.
     */
    private final void runRequestQueue() {
        try {
            TouchLayoutRepository repository = (TouchLayoutRepository) target;
            while (true) {
                RequestQueue queue = repository.editLog;
                QueuedRequest request;
                RequestResult readResult;
                // Taking a request clears its slot, so the same request is not picked up twice.
                synchronized (queue.lock) {
                    request = queue.pendingWrite;
                    readResult = null;
                    if (request != null) {
                        queue.pendingWrite = null;
                        queue.activeWrite = request;
                    } else {
                        request = queue.pendingRead;
                        queue.pendingRead = null;
                    }
                    // wait() releases the lock until notified; after each wake-up the write slot
                    // is checked first again, and the loop repeats until a request is found.
                    while (request == null) {
                        queue.lock.wait();
                        request = queue.pendingWrite;
                        if (request != null) {
                            queue.pendingWrite = null;
                            queue.activeWrite = request;
                            continue;
                        }
                        request = queue.pendingRead;
                        queue.pendingRead = null;
                    }
                }
                ReplyResult reply;
                try {
                    // A new reader is built from the repository's store for each request.
                    TouchLayoutReader reader = new TouchLayoutReader(repository.getStore());
                    TouchLayoutSpec spec = (TouchLayoutSpec) request.spec;
                    // ReadSpec yields a read result; CommitRecord and Query yield replies; any
                    // other spec type throws UnmatchedBranchException, which the catch turns into
                    // a failure result.
                    if (spec instanceof ReadSpec) {
                        readResult = TouchOverlayManager.read((ReadSpec) spec,
                                new MethodReference(1, reader, TouchLayoutReader.class, "read",
                                "read(Lcn/taldelix/nova/layout/TouchLayoutTarget;)Lcn/taldelix/nova/layout/TouchLayoutRead;",
                                0, (byte) 1));
                        reply = null;
                    } else if (spec instanceof CommitRecord) {
                        CommitRecord simple = (CommitRecord) spec;
                        reply = new TargetResult(simple.requestId(), simple.context, reader.readTarget(simple.request));
                    } else {
                        if (!(spec instanceof Query)) {
                            throw new UnmatchedBranchException();
                        }
                        Query query = (Query) spec;
                        reply = new QueryResult(query.requestId, query.context, query.target, query.operationId,
                                reader.query(query.target, query.operationId));
                    }
                } catch (Exception error) {
                    TouchLayoutSpec spec = (TouchLayoutSpec) request.spec;
                    if (spec instanceof ExtendedSpec) {
                        reply = new FailedResult(spec.requestId(), spec.targetId(), ((ExtendedSpec) spec).extra(),
                                error);
                    } else {
                        readResult = new ReadFailed(spec.requestId(), spec.targetId(), error);
                        reply = null;
                    }
                } finally {
                    // complete runs for success and failure alike, before any result is published.
                    repository.editLog.complete(request);
                }
                // A read result is applied only if the queue still records this request as its
                // active read; otherwise it is discarded.
                if (readResult != null) {
                    RequestQueue currentQueue = repository.editLog;
                    boolean stillCurrent;
                    synchronized (currentQueue.lock) {
                        stillCurrent = currentQueue.activeRead == request;
                    }
                    if (stillCurrent) {
                        repository.updateReadState(request, readResult, true);
                    }
                }
                if (reply != null) {
                    repository.updateWriteState(request, reply, true);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 13 loads an emoji font. It fetches the font, builds a Typeface, memory-maps the font
     * file and reads its metadata into an EmojiHolder for the callback. The callback is read under
     * config.lock at the start and again at delivery, so one cleared meanwhile receives nothing.
     * cleanUp runs after both the success and the failure path.
     */
    private final void loadFontConfig() {
        FontRequestConfig config = (FontRequestConfig) target;
        synchronized (config.lock) {
            if (config.callback == null) {
                return;
            }
        }
        try {
            FontResult fontResult = config.fetchFonts();
            int resultCode = fontResult.resultCode;
            if (resultCode == 2) {
                synchronized (config.lock) {
                }
            }
            // Any result code other than 0 becomes a RuntimeException, which the outer catch
            // delivers through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiHolder holder;
            try {
                // Trace sections nest; each endSection in a finally closes the innermost open
                // section, so they stay balanced even when building throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typeface = TypefaceUtils.buildTypeface(config.context, new FontResult[]{fontResult});
                MappedByteBuffer buffer = FileUtils.mmap(config.context, fontResult.uri);
                // Both the mapped buffer and the typeface must exist before metadata is read.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    holder = new EmojiHolder(typeface, ThrowableUtils.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (config.lock) {
                EmojiCallback callback = config.callback;
                if (callback != null) {
                    callback.onLoaded(holder);
                }
            }
            config.cleanUp();
        } catch (Throwable error) {
            synchronized (config.lock) {
                EmojiCallback callback = config.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            config.cleanUp();
        }
    }

    /**
     * Kind 16 media loop. It acquires the decoder slot, then repeatedly waits under session.lock
     * for a packet or a control request and handles it outside the lock. Audio packets become
     * float samples for the output, and video frames are decoded and rendered only while their
     * stream id and config version still match. The loop ends when the session closes, after which
     * closeDecoding releases everything and finished is counted down.
     */
    private final void runVideoDecodeLoop() {
        MediaInfo session = (MediaInfo) target;
        boolean interruptedWhileWaiting = false;
        // The decoder's secondary field records the thread that owns it; reset and flush both
        // clear its primary state.
        StateHolder2 decoder = new StateHolder2((byte) 22, false);
        boolean decoderAcquired = false;
        // acquiring and waiting mark where an InterruptedException can come from, so the handler
        // can tell an expected interrupt on close from a real failure.
        boolean acquiring = false;
        boolean waiting = false;
        try {
            acquiring = true;
            session.decoderSlot.acquire();
            decoderAcquired = true;
            acquiring = false;
            boolean closed;
            synchronized (session.lock) {
                closed = session.closed;
            }
            if (!closed) {
                while (true) {
                    boolean reset;
                    boolean flush;
                    MediaPacket packet;
                    synchronized (session.lock) {
                        try {
                            while (true) {
                                waiting = false;
                                // Wakes for close, reset, flush or a queued packet; waiting is
                                // true only while blocked in wait(), and is copied to
                                // interruptedWhileWaiting if wait() throws.
                                if (session.closed || session.resetRequested || session.flushRequested
                                        || !session.packets.isEmpty()) {
                                    break;
                                }
                                waiting = true;
                                session.lock.wait();
                            }
                            // Priority is close, then reset (which also cancels a pending flush),
                            // then flush, then packets, so a flush request is served before any
                            // queued packet.
                            if (session.closed) {
                                reset = false;
                                flush = false;
                                packet = null;
                            } else if (session.resetRequested) {
                                session.resetRequested = false;
                                session.flushRequested = false;
                                reset = true;
                                flush = false;
                                packet = null;
                            } else if (!session.flushRequested) {
                                // The queue is non-empty here because none of the other wake
                                // conditions held.
                                packet = (MediaPacket) session.packets.removeFirst();
                                session.recordPacket(packet.type, packet.payload.length, packet.sequence, -1);
                                reset = false;
                                flush = false;
                            } else {
                                session.flushRequested = false;
                                flush = true;
                                reset = false;
                                packet = null;
                            }
                        } catch (Throwable failure) {
                            interruptedWhileWaiting = waiting;
                            throw failure;
                        }
                    }
                    // Reset and flush both require the decoder to stay on one thread and clear its
                    // primary state; only reset also resets the output.
                    if (reset) {
                        Thread thread = Thread.currentThread();
                        Thread owner = (Thread) decoder.secondary;
                        if (owner != null && owner != thread) {
                            throw new IllegalStateException("LAN \u89c6\u9891\u89e3\u7801\u5fc5\u987b\u56fa\u5b9a\u5728\u540c\u4e00\u5a92\u4f53\u7ebf\u7a0b");
                        }
                        decoder.secondary = thread;
                        decoder.primary = null;
                        session.output.reset();
                        continue;
                    }
                    if (flush) {
                        Thread thread = Thread.currentThread();
                        Thread owner = (Thread) decoder.secondary;
                        if (owner != null && owner != thread) {
                            throw new IllegalStateException("LAN \u89c6\u9891\u89e3\u7801\u5fc5\u987b\u56fa\u5b9a\u5728\u540c\u4e00\u5a92\u4f53\u7ebf\u7a0b");
                        }
                        decoder.secondary = thread;
                        decoder.primary = null;
                        continue;
                    }
                    if (packet == null) {
                        break;
                    }
                    // Every non-video packet is read as audio: an unsigned 32-bit rate, a one-byte
                    // channel count and a 16-bit frame count, followed by 16-bit samples.
                    if (packet.type != PacketType.VIDEO_FRAME) {
                        byte[] payload = packet.payload;
                        float[] samples;
                        try {
                            ByteReader reader = new ByteReader(payload);
                            long sampleRate = reader.readInt() & 0xffffffffL;
                            int channels = reader.readByte();
                            int frames = reader.readShort();
                            // Only 48000 Hz stereo with 1 to 4800 frames is accepted; anything
                            // else is skipped without notice.
                            if (sampleRate != 48000L || channels != 2 || 1 > frames || frames >= 4801) {
                                throw DecodeError.INSTANCE;
                            }
                            // For example, 480 frames give 960 samples, whose 1920 bytes must fit
                            // after the header.
                            long sampleCount = (long) frames * channels;
                            long byteCount = 2L * sampleCount;
                            if (byteCount < 0L || reader.position + byteCount > payload.length) {
                                throw DecodeError.INSTANCE;
                            }
                            int count = (int) sampleCount;
                            samples = new float[count];
                            for (int i = 0; i < count; i++) {
                                // Each signed 16-bit sample is divided by 32767, so 32767 maps to
                                // 1.0 and -32768 to slightly below -1.0.
                                samples[i] = (short) reader.readShort() / 32767.0F;
                            }
                        } catch (DecodeError error) {
                            samples = null;
                        }
                        if (samples == null) {
                            continue;
                        }
                        boolean current;
                        synchronized (session.lock) {
                            // Audio is written only while the session is open and the packet
                            // belongs to the current stream.
                            current = !session.closed && packet.streamId == session.streamId;
                        }
                        if (current) {
                            session.output.writeAudio(samples);
                        }
                        continue;
                    }
                    boolean stale;
                    synchronized (session.lock) {
                        // A frame from an older configuration is dropped before decoding.
                        stale = packet.configVersion != session.configVersion;
                    }
                    if (stale) {
                        continue;
                    }
                    DecodedFrame frame = decoder.decodeFrame(packet.payload);
                    // A frame that fails to decode triggers a key-frame request, unless recovery
                    // is pending for a different recovery point, in which case the request is
                    // skipped.
                    if (frame == null) {
                        synchronized (session.lock) {
                            if (!session.closed && packet.streamId == session.streamId
                                    && packet.configVersion == session.configVersion) {
                                if (session.awaitingRecovery) {
                                    RecoveryInfo recoveryPoint = session.recoveryPoint;
                                    if (recoveryPoint != null && packet.recovery != recoveryPoint) {
                                        continue;
                                    }
                                }
                                session.requestKeyFrame();
                            }
                        }
                        continue;
                    }
                    boolean current;
                    synchronized (session.lock) {
                        current = !session.closed && packet.streamId == session.streamId
                                && packet.configVersion == session.configVersion;
                    }
                    // renderFrame returning true means the frame was shown; only then are
                    // lastFrame and the stats updated.
                    if (current && session.output.renderFrame(frame)) {
                        Double metric = ListUtils.frameMetric(frame);
                        LanGuestVideoMetadata stats;
                        synchronized (session.lock) {
                            if (!session.closed && packet.streamId == session.streamId
                                    && packet.configVersion == session.configVersion) {
                                session.lastFrame = frame;
                                if (session.awaitingRecovery) {
                                    RecoveryInfo recovery = packet.recovery;
                                    // Recovery ends only on a complete, non-partial frame tied to
                                    // the exact recovery point awaited.
                                    if (recovery != null && recovery == session.recoveryPoint && !recovery.partial) {
                                        session.awaitingRecovery = false;
                                        session.recoveryPoint = null;
                                    }
                                }
                                session.publishStats(metric);
                                stats = session.stats;
                            } else {
                                stats = null;
                            }
                        }
                        // The stats listener is called outside the lock, with the snapshot taken
                        // under it.
                        if (stats != null) {
                            session.statsListener.invoke(stats);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any other failure, including an InterruptedException while the session is still
            // open, is passed to closeDecoding and reaches the error listener.
            Throwable failure = thrown;
            try {
                // An interrupt during waiting or acquisition is expected once the session is closed
                if (failure instanceof InterruptedException && (interruptedWhileWaiting || acquiring)) {
                    boolean closed;
                    synchronized (session.lock) {
                        closed = session.closed;
                    }
                    if (closed) {
                        failure = null;
                    }
                }
            } catch (Throwable error) {
                closeDecoding(session, null, decoderAcquired);
                session.finished.countDown();
                throw sneakyThrow(error);
            }
            closeDecoding(session, failure, decoderAcquired);
            session.finished.countDown();
            return;
        }
        // Normal exit happens only after the session closed, by which time the slot has been
        // acquired.
        closeDecoding(session, null, true);
        session.finished.countDown();
    }

    /**
     * Shuts a decode session down. Under the lock it marks the session closed, empties the queue,
     * publishes final stats, releases buffers and wakes any waiter. Outside the lock it notifies
     * the stats listener, closes the output, releases the decoder slot and reports the combined
     * failure. Errors from stats and output are merged into failure instead of stopping the
     * cleanup.
     */
    private static void closeDecoding(MediaInfo session, Throwable failure, boolean decoderAcquired) {
        LanGuestVideoMetadata stats;
        synchronized (session.lock) {
            session.closed = true;
            session.clearQueue();
            try {
                session.publishStats(null);
            } catch (Throwable error) {
                failure = mergeFailure(failure, error);
            }
            session.releaseBuffers();
            // notifyAll wakes threads blocked in session.lock.wait so they see closed.
            session.lock.notifyAll();
            stats = session.stats;
        }
        try {
            session.statsListener.invoke(stats);
        } catch (Throwable error) {
            failure = mergeFailure(failure, error);
        }
        // Clears this thread's interrupt flag so a pending interrupt does not affect output.close.
        Thread.interrupted();
        try {
            session.output.close();
        } catch (Throwable error) {
            // An output-close error is first reported to the decoder slot; if that report throws,
            // the slot is still released before rethrowing.
            try {
                session.decoderSlot.reportError(error);
                failure = mergeFailure(failure, error);
            } catch (Throwable reportFailure) {
                if (decoderAcquired) {
                    session.decoderSlot.release();
                }
                throw sneakyThrow(reportFailure);
            }
        }
        if (decoderAcquired) {
            session.decoderSlot.release();
        }
        // errorListener runs only when a failure remains; an expected interrupt on close arrives
        // here as null and is not reported.
        if (failure != null) {
            try {
                session.errorListener.invoke(failure);
            } catch (Throwable error) {
                session.finished.countDown();
                throw sneakyThrow(error);
            }
        }
    }

    /**
     * Keeps the first failure and attaches later ones as suppressed: merge(null, A) gives A,
     * merge(A, B) gives A with B suppressed, and merge(A, A) leaves A alone, since a Throwable
     * cannot suppress itself.
     */
    private static Throwable mergeFailure(Throwable primary, Throwable next) {
        if (primary == null) {
            return next;
        }
        if (primary != next) {
            ThrowableUtils.addSuppressed(primary, next);
        }
        return primary;
    }

    /**
     * The long branches live in the private methods above and the short ones inline; controller is
     * used only by the IME branch in default.
     */
    @Override
    public final void run() {
        byte kind = this.kind;
        WindowInsetsController controller = null;
        switch (kind) {
            case 0:
                ((LanResponder) target).serve();
                return;
            case 1:
                {
                    // Kind 1 runs Compose measure-and-layout before checking for semantics
                    // changes, each in its own trace section, and clears semanticsCheckPending
                    // only after both finish.
                    ComposeSemanticsHost host = (ComposeSemanticsHost) target;
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        host.owner.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        host.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    host.semanticsCheckPending = false;
                    return;
                }
            case 2:
                {
                    ContentCaptureHost host = (ContentCaptureHost) target;
                    // Kind 2 works only while content capture is on. It lays out, sends a
                    // disappear event for each known node id missing from the current semantics
                    // nodes, and sends appear events from the root. It then records the current
                    // nodes and flushes pending events.
                    boolean enabled = host.isContentCaptureEnabled();
                    RenderSurface renderSurface = host.view;
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            renderSurface.measureAndLayout(true);
                            IntSet nodeIds = host.knownNodeIds;
                            int[] elements = nodeIds.elements;
                            long[] metadata = nodeIds.metadata;
                            // metadata holds one control byte per slot, eight slots per long, and
                            // elements holds the ids at matching positions; lastGroup is the index
                            // of the last long the walk visits.
                            int lastGroup = metadata.length - 2;
                            // Walk the occupied slots of the previous node-id set
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A group whose eight control bytes all have the high bit set
                                    // and the lowest bit clear is skipped; the negative literal
                                    // equals the mask 0x8080808080808080, so the test compares the
                                    // per-byte result against all eight high bits.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // slots is 8 for every group before the last and 7 for the
                                        // last: below lastGroup the difference is negative, its
                                        // complement is non-negative and >>> 31 gives 0, while at
                                        // group == lastGroup ~0 is -1 and >>> 31 gives 1.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 128, with its high bit clear,
                                            // marks an occupied slot whose id sits at
                                            // elements[group * 8 + slot].
                                            if ((0xffL & word) < 128L) {
                                                int nodeId = elements[(group << 3) + slot];
                                                if (!host.currentSemanticsNodes().contains(nodeId)) {
                                                    host.pendingEvents.add(new ContentEvent(nodeId, host.timestamp,
                                                            ContentKind.VIEW_DISAPPEAR, null));
                                                    host.eventChannel.trySend(UnitValue.INSTANCE);
                                                }
                                            }
                                            // Moves the next slot's control byte into the low
                                            // eight bits.
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so this
                                        // ends the walk there.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                host.sendAppearEvents(renderSurface.getSemanticsOwner().rootNode(), host.sentNodes);
                            } finally {
                                Trace.endSection();
                            }
                            // The current node set is stored after the comparison, so the next run
                            // compares against it.
                            host.updateNodes(host.currentSemanticsNodes());
                            host.sendPendingEvents();
                            host.checkPending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Kind 3 advances the tracker's clock and fails a pending join whose entry
                    // deadline has passed.
                    LanJoinHandler tracker = ((NovaLanDiscovery) target).snapshotTracker;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    tracker.advanceClock(elapsedRealtime);
                    Pair pending = tracker.pendingJoin;
                    if (pending != null) {
                        SnapshotEntry entry = (SnapshotEntry) pending.first;
                        if (entry != null && elapsedRealtime >= entry.deadline) {
                            tracker.finishJoin(new JoinFailure("\u52a0\u5165\u91cd\u65b0\u89e3\u6790\u8d85\u65f6"));
                        }
                    }
                    return;
                }
            case 4:
                runHostAdvertiser();
                return;
            case 5:
                {
                    // Kind 5 stops monitoring before quitting the handler thread; quitSafely lets
                    // messages that are already due run first.
                    LanNetworkMonitor runner = (LanNetworkMonitor) target;
                    runner.stopMonitoring();
                    runner.handlerThread.quitSafely();
                    return;
                }
            case 6:
                {
                    // Kind 6 drains join tasks one at a time until the worker is closed or has no
                    // next task. Each task closes the previously active room session, claims the
                    // worker for its own session under the lock, and opens the room.
                    JoinWorker worker = (JoinWorker) target;
                    try {
                        while (true) {
                            JoinTask task;
                            synchronized (worker.lock) {
                                if (worker.closed) {
                                    task = null;
                                } else {
                                    task = worker.nextTask;
                                    worker.nextTask = null;
                                }
                            }
                            if (task == null) {
                                return;
                            }
                            // Tasks whose session is no longer active are skipped, and activity is
                            // checked again after each slow step.
                            if (((AtomicBoolean) task.session.active).get()) {
                                try {
                                    RoomSession previous;
                                    synchronized (worker.lock) {
                                        previous = worker.activeSession;
                                    }
                                    if (previous != null) {
                                        worker.controller.closeSession(previous, "\u91cd\u65b0\u5f00\u623f");
                                    }
                                    if (((AtomicBoolean) task.session.active).get()) {
                                        SessionStoreFactory factory = RoomSession.STORE;
                                        Context context = worker.context;
                                        HostConfig hostConfig = factory.get(context).currentConfig();
                                        boolean stillCurrent;
                                        synchronized (worker.lock) {
                                            // The session is claimed only if the worker is open,
                                            // this task is still current and its session is
                                            // active; otherwise the room is not opened.
                                            if (!worker.closed && worker.currentTask == task
                                                    && ((AtomicBoolean) task.session.active).get()) {
                                                worker.activeSession = task.session;
                                                stillCurrent = true;
                                            } else {
                                                stillCurrent = false;
                                            }
                                        }
                                        // openRoom returning false while the session is still
                                        // active is reported as a failure with an explanatory
                                        // message; any thrown error is reported for the same
                                        // session.
                                        if (stillCurrent
                                                && !worker.controller.openRoom(hostConfig, task.request, task.session)
                                                && ((AtomicBoolean) task.session.active).get()) {
                                            worker.controller.reportFailure(new IllegalStateException("\u524d\u5e8f\u623f\u95f4\u4ecd\u5728\u6e05\u7406\u6216\u623f\u4e3b\u8d44\u6e90\u5df2\u88ab\u5c01\u9501\uff0c\u8bf7\u7a0d\u540e\u91cd\u65b0\u5f00\u623f"),
                                                    task.session);
                                        }
                                    }
                                } catch (Throwable error) {
                                    worker.controller.reportFailure(error, task.session);
                                }
                            }
                        }
                    } finally {
                        // running is cleared under the lock even if a task throws, and onDrained
                        // is then called outside it.
                        synchronized (worker.lock) {
                            worker.running = false;
                        }
                        worker.onDrained();
                    }
                }
            case 7:
                runLanDiscovery();
                return;
            case 8:
                {
                    // Kind 8 finishes the holder's action mode if one is set.
                    ActionMode actionMode = ((ActionModeHolder) target).actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
            case 9:
                runRequestQueue();
                return;
            case 10:
                ((MainActivity) target).invalidateOptionsMenu();
                return;
            case 11:
                {
                    Runner runner = (Runner) target;
                    // Kind 11 clears pending only after it ran, so if the runnable throws, pending
                    // stays set.
                    Runnable pending = runner.pending;
                    if (pending != null) {
                        pending.run();
                        runner.pending = null;
                    }
                    return;
                }
            case 12:
                ViewRunner.runScheduled((ViewRunner) target);
                return;
            case 13:
                loadFontConfig();
                return;
            case 14:
                ((PresentationController) target).drain(null, true);
                return;
            case 15:
                {
                    PipController pipController = (PipController) target;
                    // Kind 15 clears the restore flag before update, so update sees it cleared.
                    pipController.pendingRestore = false;
                    pipController.update();
                    return;
                }
            case 16:
                runVideoDecodeLoop();
                return;
            case 17:
                ((RoomConnection) target).run();
                return;
            case 18:
                {
                    View layout = (ActivityFocusLayout) target;
                    // Kind 18 requests focus for the layout only while it is attached and no view
                    // in its window has focus, so existing focus is kept.
                    if (layout.isAttachedToWindow() && layout.getRootView().findFocus() == null) {
                        layout.requestFocus();
                    }
                    return;
                }
            case 19:
                {
                    LifecycleHolder holder = (LifecycleHolder) target;
                    LifecycleTracker tracker = holder.registry;
                    // Kind 19 dispatches ON_PAUSE when nothing is resumed, and ON_STOP only after
                    // a pause was dispatched and nothing is started, keeping pause before stop.
                    if (holder.resumedCount == 0) {
                        holder.pauseDispatched = true;
                        tracker.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (holder.startedCount == 0 && holder.pauseDispatched) {
                        tracker.handleEvent(LifecycleEvent.ON_STOP);
                        holder.stopDispatched = true;
                    }
                    return;
                }
            case 20:
                ContextHolder.dispatch((ContextHolder) target);
                return;
            case 21:
                {
                    // Kind 21 shows the soft keyboard for the view; the IME branch posts it to its
                    // focus target.
                    View view = (View) target;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
            case 22:
                {
                    // Kind 22 removes the view from its parent when that parent is a ViewGroup;
                    // otherwise it does nothing.
                    View view = ((DetachableView) target).view;
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    return;
                }
            default:
                {
                    // The default branch, reached by any unlisted kind, folds queued IME events
                    // into two decisions: whether to restart input and whether to show or hide the
                    // keyboard. It applies them as restart for a start, then the keyboard change,
                    // then restart for a stop.
                    TextInputAdapter adapter = (TextInputAdapter) target;
                    Store inputHost = adapter.imeHolder;
                    adapter.pendingFlush = null;
                    ne1 commands = adapter.pendingEvents;
                    View view = adapter.view;
                    // If another text editor has focus in the window, the queued events are
                    // dropped without effect.
                    if (!view.isFocused()) {
                        View focused = view.getRootView().findFocus();
                        if (focused != null && focused.onCheckIsTextEditor()) {
                            commands.clear();
                            return;
                        }
                    }
                    // The first f entries of d are the queued events.
                    Object[] items = commands.d;
                    int size = commands.f;
                    Boolean startInput = null;
                    Boolean showKeyboard = null;
                    // Ordinal 0 sets both flags true and ordinal 1 sets both false; ordinals 2 and
                    // 3 set showKeyboard to whether the event is ShowKeyboard, unless input was
                    // stopped. Ordinal 0 followed by the other of 2 and 3 gives a restart with the
                    // keyboard hidden; ordinal 1 followed by ShowKeyboard keeps it hidden.
                    for (int i = 0; i < size; i++) {
                        ImeEvent event = (ImeEvent) items[i];
                        int ordinal = event.ordinal();
                        if (ordinal == 0) {
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                        } else if (ordinal == 1) {
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                        } else if (ordinal == 2 || ordinal == 3) {
                            if (!Equality.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = event == ImeEvent.ShowKeyboard;
                            }
                        } else {
                            WhenBranches.unreachable();
                            return;
                        }
                    }
                    // The queue is emptied before any input-manager call is made.
                    commands.clear();
                    if (Equality.areEqual(startInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) inputHost.second).getValue())
                                .restartInput((View) inputHost.first);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ImeController imeController = (ImeController) ((ViewInsets) inputHost.third).controller;
                            View insetsView = (View) imeController.insetsView;
                            if (insetsView != null && Build.VERSION.SDK_INT < 33) {
                                ((InputMethodManager) insetsView.getContext().getSystemService("input_method"))
                                        .isActive();
                            }
                            // Showing goes through the insets controller of insetsView, when one
                            // exists, and the soft input is also requested on the focus target
                            // below.
                            if (insetsView != null) {
                                controller = insetsView.getWindowInsetsController();
                            }
                            if (controller != null) {
                                controller.show(WindowInsets.Type.ime());
                            }
                            View focusView = (View) imeController.focusView;
                            if (focusView != null) {
                                View focusTarget;
                                // A view that is neither a text editor nor in edit mode defers to
                                // whatever has focus in its window; otherwise it takes focus
                                // itself, and the content view is the fallback target.
                                if (!focusView.isInEditMode() && !focusView.onCheckIsTextEditor()) {
                                    focusTarget = focusView.getRootView().findFocus();
                                } else {
                                    focusView.requestFocus();
                                    focusTarget = focusView;
                                }
                                if (focusTarget == null) {
                                    focusTarget = focusView.getRootView().findViewById(android.R.id.content);
                                }
                                // The show request is posted as kind 21 so it runs from the
                                // target's message queue, and only while the target's window has
                                // focus.
                                if (focusTarget != null && focusTarget.hasWindowFocus()) {
                                    focusTarget.post(new DispatchRunnable(focusTarget, (byte) 21));
                                }
                            }
                        } else {
                            ImeController imeController = (ImeController) ((ViewInsets) inputHost.third).controller;
                            View insetsView = (View) imeController.insetsView;
                            if (insetsView != null) {
                                controller = insetsView.getWindowInsetsController();
                            }
                            if (controller != null) {
                                // The flag is handed to the listener during registration; if it is
                                // still false right after, the keyboard is also hidden through
                                // InputMethodManager before the insets controller hides it.
                                AtomicBoolean imeControllable = new AtomicBoolean(false);
                                ImeVisibilityListener listener = new ImeVisibilityListener(imeControllable);
                                controller.addOnControllableInsetsChangedListener(listener);
                                if (!imeControllable.get() && insetsView != null) {
                                    ((InputMethodManager) insetsView.getContext().getSystemService("input_method"))
                                            .hideSoftInputFromWindow(insetsView.getWindowToken(), 0);
                                }
                                controller.removeOnControllableInsetsChangedListener(listener);
                                controller.hide(WindowInsets.Type.ime());
                            } else {
                                // Without an insets controller, hiding goes only through
                                // InputMethodManager with the focus view's window token.
                                View focusView = (View) imeController.focusView;
                                if (focusView != null) {
                                    ((InputMethodManager) focusView.getContext().getSystemService("input_method"))
                                            .hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                                }
                            }
                        }
                    }
                    // A restart for a stop comes after the keyboard change, while a restart for a
                    // start comes before it.
                    if (Equality.areEqual(startInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) inputHost.second).getValue())
                                .restartInput((View) inputHost.first);
                    }
                    return;
                }
        }
    }

    /**
     * Rethrows any Throwable unchecked: T is erased, so the cast does nothing at runtime and
     * checked exceptions escape methods that declare none. The RuntimeException return type lets
     * callers write throw sneakyThrow(x), so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
