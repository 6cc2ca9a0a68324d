package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.AtomicFile;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.Inet4Address;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.taldelix.nova.core.NativeBridge;
import unnamed.AttemptToken;
import unnamed.ConnectionAttempt;
import unnamed.ConnectionSender;
import unnamed.Effects;
import unnamed.EmulatorSession;
import unnamed.GameConfig;
import unnamed.HostSeat;
import unnamed.HostingManager;
import unnamed.ImportInbox2;
import unnamed.JoinSuccess;
import unnamed.LanClient;
import unnamed.LanConnectionManager;
import unnamed.LanDiscoveredRoom;
import unnamed.LanGuestRuntimeState;
import unnamed.LanHostService;
import unnamed.LanIpv4Link;
import unnamed.LanNetwork;
import unnamed.LevelTransform;
import unnamed.MediaInfo;
import unnamed.NetworkInfo;
import unnamed.PadButton;
import unnamed.PresentationController;
import unnamed.Payload;
import unnamed.ReadySource;
import unnamed.ReconnectState;
import unnamed.RetryStatus;
import unnamed.RetryingPhase;
import unnamed.RoomIdentity;
import unnamed.RoomState;
import unnamed.RoomStatusKind;
import unnamed.SeatRequest;
import unnamed.SenderSlot;
import unnamed.SessionInfo;
import unnamed.SurfaceSourceFactory;
import unnamed.TerminalState;
import unnamed.ValueTransform;
import unnamed.kf;

// A guest joins the program's own room on loopback: the host opens a room as from the library's host
// button; the guest's connection manager is handed that room (as discovery would list and resolve it) and
// joins it the way the room list's switchSource does. The handshake admits the guest: its phase becomes Ready
// and the host's room lists it. With a game running on the host, the guest takes a seat and plays it.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoopbackSockets.ShadowOs.class, LoopbackSockets.ShadowPfd.class, LanGuestTest.ShadowAtomicFile.class})
public class LanGuestTest {
    // The library's host button (kf kind 2) brings up the host service, on which rooms open.
    static LanHostService hostService(NovaApplication app) {
        new kf(app.engine, (byte) 2).invoke();
        return (LanHostService) app.engine.getProfilesState().hostServiceHolder.getValue();
    }

    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
        System.setProperty("nova.mdns.group", "127.0.0.1");
    }

    @Test
    public void guestJoinsTheHostsRoom() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        Network network = loopbackNetwork(app);
        // Host: the library's host button, then the room opens on the host runtime.
        HostingManager hosting = app.engine.getProfilesState();
        LanHostService service = hostService(app);
        UUID roomId = UUID.randomUUID();
        int port = openRoom(service, roomId);
        LanClient guest = join(app, network, roomId, port);

        waitFor(() -> guestState(guest).guestPhase instanceof ReadySource && !guests(service).isEmpty()
                || guestState(guest).error != null);
        LanGuestRuntimeState seen = guestState(guest);
        assertTrue("guest not admitted: " + seen.guestPhase + " error " + seen.error, seen.guestPhase instanceof ReadySource);
        List entries = guests(service);
        assertEquals(1, entries.size());
        assertEquals("Guest", ((SessionInfo) entries.get(0)).label);

        // Past the 5 s handshake budget the guest stays in the room (host pings keep it alive).
        waitFor(() -> !(guestState(guest).guestPhase instanceof ReadySource), 6_500);
        assertTrue("guest dropped: " + guestState(guest).guestPhase, guestState(guest).guestPhase instanceof ReadySource);

        // The guest leaving ends only its own session: the room stays open without it.
        guest.close();
        waitFor(() -> guests(service).isEmpty() || hostState(service).status != RoomStatusKind.HOSTING);
        assertEquals(RoomStatusKind.HOSTING, hostState(service).status);
        assertTrue(guests(service).isEmpty());
        hosting.stopHosting("test");
    }

    // The host runs a game in its main window (as PlayTest opens one); its room offers the game's seats. The
    // guest takes seat 1 as the seat menu asks (SeatRequest), and its pressed A reaches the host core's port 1.
    @Test
    public void guestTakesASeatAndItsButtonsReachTheHostsCore() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        Network network = loopbackNetwork(app);
        HostingManager hosting = app.engine.getProfilesState();
        LanHostService service = hostService(app);
        UUID roomId = UUID.randomUUID();
        int port = openRoom(service, roomId);
        // Once the room is hosting, a game starting on the host is published to it (SessionTask).
        waitFor(() -> hosting.getHostingId() != null);
        assertNotNull(hosting.getHostingId());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume()
                .topActivityResumed(true)) {
            MainActivity activity = controller.get();
            activity.onWindowFocusChanged(true);
            ImportInbox2 graph = app.engine;
            GameConfig game = PlayTest.addToLibrary(graph.deviceStore, PlayTest.rom(tmp.newFile("BSTE.gba"), "SEAT TEST", "BSTE"));
            assertTrue(graph.handleDevice(activity, game));
            shadowOf(Looper.getMainLooper()).idle();
            EmulatorSession session = (EmulatorSession) graph.selectionFlow.getValue();
            assertTrue(session.nativeSession.isOpen());

            LanClient guest = join(app, network, roomId, port);
            LanConnectionManager manager = guest.controller;
            waitFor(() -> guestState(guest).guestPhase instanceof ReadySource || guestState(guest).error != null);
            assertTrue("guest not admitted: " + guestState(guest).error, guestState(guest).guestPhase instanceof ReadySource);
            ConnectionAttempt connection;
            synchronized (manager.lock) {
                connection = manager.currentConnection;
            }
            assertTrue(manager.withLiveSession(connection, new SeatRequest(1, (byte) 2)));
            waitFor(() -> seat(guest) instanceof HostSeat || guestState(guest).error != null);
            assertTrue("no seat: " + seat(guest), seat(guest) instanceof HostSeat);
            assertEquals(1, ((HostSeat) seat(guest)).index);

            int a = PadButton.A.getMask();
            assertEquals(0, remoteButtons(session, 1));
            assertTrue(manager.withLiveSession(connection, new LevelTransform(a, (byte) 6)));
            waitFor(() -> remoteButtons(session, 1) == a);
            assertEquals(a, remoteButtons(session, 1));
            assertEquals(0, remoteButtons(session, 0));
            guest.close();
        } finally {
            hosting.stopHosting("test");
        }
    }

    // With the game running on the host's screen, the guest's window offers its surface with video wanted (as
    // PlaybackController does): the host's frames are decoded into the guest's media sink.
    @Test
    public void hostsFramesReachTheGuestsSink() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        Network network = loopbackNetwork(app);
        HostingManager hosting = app.engine.getProfilesState();
        LanHostService service = hostService(app);
        UUID roomId = UUID.randomUUID();
        int port = openRoom(service, roomId);
        waitFor(() -> hosting.getHostingId() != null);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume()
                .topActivityResumed(true)) {
            MainActivity activity = controller.get();
            activity.onWindowFocusChanged(true);
            ImportInbox2 graph = app.engine;
            GameConfig game = PlayTest.addToLibrary(graph.deviceStore, PlayTest.rom(tmp.newFile("BVID.gba"), "VIDEO TEST", "BVID"));
            assertTrue(graph.handleDevice(activity, game));
            shadowOf(Looper.getMainLooper()).idle();
            PresentationController screen = activity.popupManager;
            screen.onSurfaceAvailable(screen.selectedRoute, new Surface(new SurfaceTexture(0)));
            shadowOf(Looper.getMainLooper()).idle();

            LanClient guest = join(app, network, roomId, port);
            LanConnectionManager manager = guest.controller;
            waitFor(() -> guestState(guest).guestPhase instanceof ReadySource || guestState(guest).error != null);
            assertTrue("guest not admitted: " + guestState(guest).error, guestState(guest).guestPhase instanceof ReadySource);
            Surface surface = new Surface(new SurfaceTexture(1));
            manager.applySurface(new SurfaceSourceFactory(surface, true, false), new Payload(surface, true, true));
            MediaInfo[] media = new MediaInfo[1];
            waitFor(() -> (media[0] = media(manager)) != null && media[0].frame != null || guestState(guest).error != null);
            assertNotNull("no frame: " + guestState(guest).error, media[0] == null ? null : media[0].frame);
            assertEquals(240, media[0].frame.width);
            assertEquals(160, media[0].frame.height);
            // The stream goes on: a later frame of the host's moving picture follows.
            Object first = media[0].frame;
            waitFor(() -> media[0].frame != first);
            assertNotSame(first, media[0].frame);
            guest.close();
        } finally {
            hosting.stopHosting("test");
        }
    }

    // While joined, the host's pings carry the round trip it measured and the guest shows it (the link is given
    // 5 ms of latency: on bare loopback it may measure 0 ms, which the guest does not show). When the link then
    // drops under the guest (the host's end of the connection shut, no leave message), the guest, pinned to the
    // room it joined, waits as Retrying (attempt 1) and joins the same room again.
    @Test
    public void guestShowsItsRttAndRejoinsWhenTheLinkDrops() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        Network network = loopbackNetwork(app);
        HostingManager hosting = app.engine.getProfilesState();
        LanHostService service = hostService(app);
        UUID roomId = UUID.randomUUID();
        int port = openRoom(service, roomId);
        LoopbackSockets.lagMs = 5;
        LanClient guest = join(app, network, roomId, port);
        try {
            waitFor(() -> guestState(guest).rttMillis != null || guestState(guest).error != null, 12_000);
            LanGuestRuntimeState before = guestState(guest);
            assertTrue("no rtt: " + before.guestPhase + " error " + before.error, before.guestPhase instanceof ReadySource);
            assertTrue("rtt " + before.rttMillis, before.rttMillis != null && before.rttMillis >= 5);

            for (Object s : LoopbackSockets.OPEN.values()) {
                if (s instanceof SocketChannel && ((SocketChannel) s).isOpen() && ((SocketChannel) s).socket().getLocalPort() == port) {
                    try {
                        ((SocketChannel) s).shutdownInput();
                        ((SocketChannel) s).shutdownOutput();
                    } catch (ClosedChannelException closedByTheHost) {
                        // The host read the end of input and closed the connection itself: the link is down either way.
                    }
                }
            }
            waitFor(() -> guestState(guest).guestPhase instanceof RetryingPhase || guestState(guest).guestPhase instanceof TerminalState);
            LanGuestRuntimeState retrying = guestState(guest);
            assertTrue("no retry: " + retrying.guestPhase + " error " + retrying.error, retrying.guestPhase instanceof RetryingPhase);
            assertEquals(new RetryStatus(1), retrying.reconnect);
            assertNull(retrying.rttMillis);

            waitFor(() -> guestState(guest).guestPhase instanceof ReadySource && guests(service).size() == 1
                    || guestState(guest).guestPhase instanceof TerminalState);
            LanGuestRuntimeState back = guestState(guest);
            assertTrue("not back: " + back.guestPhase + " error " + back.error, back.guestPhase instanceof ReadySource);
            assertEquals(roomId, back.selectedRoom.host);
            assertNull(back.reconnect);
            assertNotEquals(before.connectionToken, back.connectionToken);
            assertEquals(1, guests(service).size());
            assertEquals(RoomStatusKind.HOSTING, hostState(service).status);
        } finally {
            LoopbackSockets.lagMs = 0;
            guest.close();
            hosting.stopHosting("test");
        }
    }

    static MediaInfo media(LanConnectionManager manager) {
        ConnectionAttempt connection;
        synchronized (manager.lock) {
            connection = manager.currentConnection;
        }
        AttemptToken token = connection == null ? null : (AttemptToken) connection.attempt.get();
        return token == null ? null : token.media;
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    // The guest buttons the core holds for a port (its state from byte 44: buttons, turbo, remote of each port).
    static int remoteButtons(EmulatorSession session, int port) {
        byte[] s = NativeBridge.nativeCaptureState(session.nativeSession.handle());
        int at = 52 + 12 * port;
        return (s[at] & 0xFF) | (s[at + 1] & 0xFF) << 8 | (s[at + 2] & 0xFF) << 16 | (s[at + 3] & 0xFF) << 24;
    }

    static Object seat(LanClient guest) {
        Object phase = guestState(guest).guestPhase;
        return phase instanceof ReadySource ? ((ReadySource) phase).seat : null;
    }

    // An Ethernet default network on loopback (Robolectric's default one has netId 0, which no real network has).
    static Network loopbackNetwork(NovaApplication app) throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo ethernet = ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, android.net.NetworkInfo.State.CONNECTED);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(ConnectivityManager.TYPE_ETHERNET), ethernet);
        shadowOf(cm).setActiveNetworkInfo(ethernet);
        Network network = cm.getActiveNetwork();
        assertNotEquals(0L, network.getNetworkHandle());
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("lo");
        link.addLinkAddress(new LinkAddress(InetAddress.getByName("127.0.0.1"), 8));
        shadowOf(cm).setLinkProperties(network, link);
        return network;
    }

    // The room opens on the host runtime; its listening port.
    static int openRoom(LanHostService service, UUID roomId) throws Exception {
        assertNotNull(service.startHosting(new RoomIdentity(roomId, 1L), "Nova room"));
        Integer[] port = new Integer[1];
        waitFor(() -> {
            synchronized (service.runtime.lock) {
                port[0] = service.runtime.activeSession != null ? service.runtime.activeSession.listenPort : null;
            }
            return port[0] != null || hostState(service).status == RoomStatusKind.ENDED;
        });
        assertNotNull("host never listened: " + hostState(service).status, port[0]);
        return port[0];
    }

    // The guest joins the room as the room list's switchSource does.
    static LanClient join(NovaApplication app, Network network, UUID roomId, int port) throws Exception {
        // The room as the host advertises it (instance name, TXT host/session, SRV port, A 127.0.0.1).
        LanDiscoveredRoom room = new LanDiscoveredRoom("Nova room", roomId, 1L,
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), "Nova room._nova-lan._tcp.local");
        NetworkInfo net = new NetworkInfo(network.getNetworkHandle(), "lo", false, false, true, false,
                List.of(new LanIpv4Link((Inet4Address) InetAddress.getByName("127.0.0.1"), 8)));
        // Discovery's join transport resolves the room on its own looper thread; here the room is already resolved.
        ConnectionSender resolver = new ConnectionSender() {
            @Override
            public void join(LanNetwork on, LanDiscoveredRoom target, ValueTransform onResult) {
                new Thread(() -> onResult.invoke(new JoinSuccess((NetworkInfo) on, target)), "resolver").start();
            }

            @Override
            public void cancel() {
            }
        };

        LanClient guest = new LanClient(app, "Guest");
        LanConnectionManager manager = guest.controller;
        Effects effects = new Effects((byte) 2);
        LanGuestRuntimeState joining;
        synchronized (manager.lock) {
            // What discovery leaves behind: its transport, the network and the room list.
            manager.activeSender = new SenderSlot(resolver);
            manager.updateState(LanGuestRuntimeState.copy(manager.state, true, net, Collections.singletonList(room), null, false,
                    null, null, 0L, null, null, null, null, null, null, null, 0L, 65529));
            // As PlaybackController.switchSource joins a listed room.
            manager.detachReconnect(effects);
            manager.beginJoin(manager.reconnectState = new ReconnectState(room), manager.activeSender, net, room, effects);
            joining = manager.updateState(LanGuestRuntimeState.copy(manager.state, false, null, null, room, true, null, null, 0L,
                    null, null, null, null, null, null, null, 0L, 36743));
        }
        manager.flushPending(effects, joining);
        return guest;
    }

    static RoomState hostState(LanHostService service) {
        return (RoomState) service.stateHolder.backing.getValue();
    }

    static List guests(LanHostService service) {
        RoomState state = hostState(service);
        return state.hostInfo == null ? Collections.emptyList() : state.hostInfo.entries;
    }

    static LanGuestRuntimeState guestState(LanClient guest) {
        return (LanGuestRuntimeState) guest.state.getValue();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 10_000);
    }

    static void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    // On Android, opening a missing file fails with libcore's ErrnoException(ENOENT) as the cause, which the
    // install identity store reads as "no identity yet"; the JVM's FileInputStream gives no cause.
    @Implements(AtomicFile.class)
    public static final class ShadowAtomicFile {
        @RealObject AtomicFile self;

        @Implementation
        protected FileInputStream openRead() throws FileNotFoundException {
            try {
                return reflector(AtomicFileReflector.class, self).openRead();
            } catch (FileNotFoundException e) {
                if (e.getCause() == null && !self.getBaseFile().exists()) {
                    e.initCause(new ErrnoException("open", OsConstants.ENOENT));
                }
                throw e;
            }
        }
    }

    @ForType(AtomicFile.class)
    interface AtomicFileReflector {
        @Direct
        FileInputStream openRead() throws FileNotFoundException;
    }
}
