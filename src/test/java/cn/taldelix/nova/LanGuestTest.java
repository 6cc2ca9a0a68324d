package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.hardware.input.InputManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.AtomicFile;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import cn.taldelix.nova.core.NativeBridge;
import cn.taldelix.nova.lan.HostCaptureOpener;
import unnamed.AttemptToken;
import unnamed.ConnectionAttempt;
import unnamed.ConnectionSender;
import unnamed.Effects;
import unnamed.ErrorState;
import unnamed.GuestMediaOutput;
import unnamed.HostConfig;
import unnamed.HostSeat;
import unnamed.HostingCallback;
import unnamed.JoinSuccess;
import unnamed.LanClient;
import unnamed.LanConnectionManager;
import unnamed.LanDiscoveredRoom;
import unnamed.LanGuestRuntimeState;
import unnamed.LanHostService;
import unnamed.LanIpv4Link;
import unnamed.LanNetwork;
import unnamed.MediaInfo;
import unnamed.NetUtils;
import unnamed.NetworkInfo;
import unnamed.PadButton;
import unnamed.PixelBuffer;
import unnamed.PlaybackController;
import unnamed.PreviewSession;
import unnamed.ReadySource;
import unnamed.ReconnectState;
import unnamed.RenderSurface;
import unnamed.RetryStatus;
import unnamed.RomIdentifier;
import unnamed.RomIdentifierType;
import unnamed.RoomIdentity;
import unnamed.RoomState;
import unnamed.RoomStatusKind;
import unnamed.SaveStore;
import unnamed.SenderSlot;
import unnamed.SessionInfo;
import unnamed.StatefulValueHolder;
import unnamed.TerminalState;
import unnamed.ValueTransform;

// A guest joins a room from the main window: another host on this machine (a host session of its own,
// running a game on a core of its own) opens a room; the LAN panel, opened by the library's host button,
// lists it and a tap joins it (the app's own mDNS client finds it, the API < 33 path). The guest's screen
// shows the host's video and the round trip; a seat is taken from its seat menu, and a key pressed on the
// guest presses the button on the host's core for that seat. When the link drops the guest shows its
// reconnect state and joins the same room again.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoopbackSockets.ShadowOs.class, LoopbackSockets.ShadowPfd.class, LanGuestTest.ShadowAtomicFile.class})
public class LanGuestTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
        System.setProperty("nova.mdns.group", "127.0.0.1");
    }

    int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    // The host's room is open before the panel's scan opens its mDNS socket (see LanDiscoveryTest).
    LanHostService otherHost(NovaApplication app, UUID roomId) throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        LanHostService host = HostingCallback.hostService(app);
        openRoom(host, roomId);
        waitFor(() -> LanDiscoveryTest.datagramSockets() == 1);
        return host;
    }

    // The main window's LAN panel lists the room; a tap joins it.
    static RenderSurface joinFromThePanel(ActivityController<MainActivity> controller) throws Exception {
        RenderSurface screen = LanHostTest.openLanPanel(controller);
        LanHostTest.waitForText(screen, "Nova room");
        assertTrue(screen.click(screen.findByText("Nova room")));
        return screen;
    }

    @Test
    public void aGuestJoinsFromTheListSeesTheVideoTakesASeatAndPlays() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        loopbackNetwork(app);
        UUID roomId = UUID.randomUUID();
        LanHostService host = otherHost(app, roomId);
        PreviewSession core = hostGame(host, tmp.newFile("BSTE.gba"));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RenderSurface screen = joinFromThePanel(controller);
            LanClient guest = app.engine.getDevicesState().getPlayer();
            LanHostTest.waitForText(screen, "Choose a seat");
            assertTrue(guestState(guest).guestPhase instanceof ReadySource);
            waitFor(() -> guests(host).size() == 1);
            assertEquals(Build.MODEL, ((SessionInfo) guests(host).get(0)).label);

            // The guest's video view gets its surface: the host's frames reach the guest's sink and keep coming.
            PlayTest.offerSurface(screen);
            MediaInfo[] media = new MediaInfo[1];
            waitFor(() -> (media[0] = media(guest.controller)) != null && media[0].frame != null);
            assertEquals(240, media[0].frame.width);
            assertEquals(160, media[0].frame.height);
            Object first = media[0].frame;
            waitFor(() -> media[0].frame != first);
            assertNotSame(first, media[0].frame);
            // The sink is handed the whole picture, down to its last (opaque) pixel.
            int[] sent = ((GuestMediaOutput) media[0].output).submitter.pixelBuffer;
            assertNotEquals(0, sent[sent.length - 1]);

            // The window losing focus, the guest's video stays on for its grace time (250 ms), then follows the window.
            PlaybackController playback = app.engine.getDevicesState();
            windowFocus(controller, true);
            assertTrue(playback.lastRenderState.showVideo());
            windowFocus(controller, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertFalse(playback.live);
            assertTrue(playback.lastRenderState.showVideo());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertFalse(playback.lastRenderState.showVideo());
            windowFocus(controller, true);
            assertTrue(playback.lastRenderState.showVideo());

            // The seat menu offers the room's open seat; the guest takes it, and the badge shows it with the round trip.
            assertTrue(screen.click(screen.findByText("Choose a seat")));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.click(screen.findByText("Player 2")));
            waitFor(() -> seat(guest) instanceof HostSeat && screen.findByText(" ms") != null);
            assertEquals(1, ((HostSeat) seat(guest)).index);
            assertNotNull(screen.findByText(" ms"));

            // Past the 5 s handshake budget the guest stays in the room (host pings keep it alive).
            waitFor(() -> !(guestState(guest).guestPhase instanceof ReadySource), 6_500);
            assertTrue(guestState(guest).guestPhase instanceof ReadySource);

            // A key of the guest's keyboard presses A on the host's core for the guest's seat (port 1).
            InputDevice keyboard = new InputDevice.Builder().setId(7).setName("Keyboard").setDescriptor("usb-keyboard-1")
                    .setSources(InputDevice.SOURCE_KEYBOARD).setKeyboardType(InputDevice.KEYBOARD_TYPE_ALPHABETIC).setEnabled(true).build();
            shadowOf(app.getSystemService(InputManager.class)).addInputDevice(keyboard);
            app.engine.overlay.onInputDeviceAdded(keyboard.getId());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(key(controller, keyboard, KeyEvent.ACTION_DOWN));
            waitFor(() -> remoteButtons(core, 1) == PadButton.A.getMask());
            assertEquals(PadButton.A.getMask(), remoteButtons(core, 1));
            assertEquals(0, remoteButtons(core, 0));

            key(controller, keyboard, KeyEvent.ACTION_UP);
            waitFor(() -> remoteButtons(core, 1) == 0);

            // Back opens the guest's menu (its input held), which marks the room joined. The stage's Pause pauses the
            // guest (AnimationSpec kind 10): Resume shows in its place and the badge goes; Continue closes the menu and
            // the guest stays paused, its keys kept from the host. Resume, then Back, lets it play again.
            back(controller);
            assertNotNull(screen.findByText("Nova room (joined)"));
            assertTrue(screen.click(screen.findByText("Pause")));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.findByText("Resume"));
            assertNull(screen.findByText(" ms"));
            assertTrue(screen.click(screen.findByText("Continue")));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(screen.findByText("Continue"));
            key(controller, keyboard, KeyEvent.ACTION_DOWN);
            waitFor(() -> remoteButtons(core, 1) != 0, 500);
            assertEquals(0, remoteButtons(core, 1));
            assertNotNull(screen.findByText("Resume"));
            key(controller, keyboard, KeyEvent.ACTION_UP);
            assertTrue(screen.click(screen.findByText("Resume")));
            back(controller);
            assertNotNull(screen.findByText("Pause"));
            assertNotNull(screen.findByText(" ms"));
            key(controller, keyboard, KeyEvent.ACTION_DOWN);
            waitFor(() -> remoteButtons(core, 1) == PadButton.A.getMask());
            assertEquals(PadButton.A.getMask(), remoteButtons(core, 1));

            // The preview of the guest's video is taken for its owner (the connection whose media shows it): the
            // host's 240x160 frame at 512 px wide (one taken while the next frame came is dropped).
            StatefulValueHolder[] preview = new StatefulValueHolder[1];
            waitFor(() -> (preview[0] = guest.captureFrame(guestState(guest).streamRevision)) != null);
            assertEquals(512, ((PixelBuffer) preview[0].source).width);

            // Leaving from the menu ends only the guest's own session: the room stays open without it.
            back(controller);
            assertTrue(screen.click(screen.findByText("Leave")));
            waitFor(() -> guests(host).isEmpty());
            assertTrue(guests(host).isEmpty());
            assertEquals(RoomStatusKind.HOSTING, hostState(host).status);
            // Out of the room, Back leaves guest mode.
            back(controller);
            assertFalse((Boolean) app.engine.getDevicesState().active.getValue());
        } finally {
            host.close();
            core.close();
        }
    }

    // When the link drops under the guest (the host's end of the connection shut, no leave message), the guest,
    // pinned to the room it joined, shows that it reconnects (attempt 1) and joins the same room again.
    @Test
    public void theGuestShowsItsReconnectAndRejoinsWhenTheLinkDrops() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        loopbackNetwork(app);
        UUID roomId = UUID.randomUUID();
        LanHostService host = otherHost(app, roomId);
        int port = host.runtime.activeSession.listenPort;
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RenderSurface screen = joinFromThePanel(controller);
            LanClient guest = app.engine.getDevicesState().getPlayer();
            waitFor(() -> guestState(guest).guestPhase instanceof ReadySource && guests(host).size() == 1);
            UUID before = guestState(guest).connectionToken;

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
            LanHostTest.waitForText(screen, "Reconnecting (attempt 1)");
            assertEquals(new RetryStatus(1), guestState(guest).reconnect);

            waitFor(() -> guestState(guest).guestPhase instanceof ReadySource && guests(host).size() == 1
                    || guestState(guest).guestPhase instanceof TerminalState);
            LanGuestRuntimeState back = guestState(guest);
            assertTrue("not back: " + back.guestPhase + " error " + back.error, back.guestPhase instanceof ReadySource);
            assertEquals(roomId, back.selectedRoom.host);
            assertNotEquals(before, back.connectionToken);
            waitFor(() -> screen.findByText("Reconnecting") == null);
            assertNull(screen.findByText("Reconnecting"));
            assertEquals(RoomStatusKind.HOSTING, hostState(host).status);
        } finally {
            host.close();
        }
    }

    // When the host stops its room it tells the guest (ROOM_CLOSED, ErrorState.INSTANCE): the guest leaves the room
    // for good, with no reconnect, its screen showing the ended session whose Close leaves guest mode; the host
    // lists it no more.
    @Test
    public void theGuestLeavesTheRoomWhenTheHostStopsIt() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        loopbackNetwork(app);
        LanHostService host = otherHost(app, UUID.randomUUID());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RenderSurface screen = joinFromThePanel(controller);
            LanClient guest = app.engine.getDevicesState().getPlayer();
            waitFor(() -> guestState(guest).guestPhase instanceof ReadySource && guests(host).size() == 1);

            host.host.stop(host.runtime.activeSession.permit, "test");
            waitFor(() -> guestState(guest).guestPhase instanceof TerminalState && guests(host).isEmpty());
            assertEquals(new TerminalState(ErrorState.INSTANCE), guestState(guest).guestPhase);
            assertNull(guestState(guest).reconnect);
            assertTrue(guests(host).isEmpty());
            LanHostTest.waitForText(screen, "Close");
            assertNull(screen.findByText("Reconnecting"));
            assertTrue(screen.click(screen.findByText("Close")));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse((Boolean) app.engine.getDevicesState().active.getValue());
        } finally {
            host.close();
        }
    }

    // K (A on the guest's keyboard map) pressed or let go on the guest's keyboard.
    static boolean key(ActivityController<MainActivity> controller, InputDevice keyboard, int action) {
        long t = SystemClock.uptimeMillis();
        KeyEvent event = new KeyEvent(t, t, action, KeyEvent.KEYCODE_K, 0, 0, keyboard.getId(), 0, 0, keyboard.getSources());
        shadowOf(event).setDevice(keyboard);
        return controller.get().dispatchKeyEvent(event);
    }

    // The main window gains or loses focus, as the system tells its view root.
    static void windowFocus(ActivityController<MainActivity> controller, boolean focused) {
        ((ShadowViewRootImpl) Shadow.extract(controller.get().getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(focused);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Back on the screen as last composed.
    static void back(ActivityController<MainActivity> controller) {
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The host's game: a GBA core of its own whose capture the room offers, its second port open to a guest
    // (as HostingManager.hostRoom publishes a running game).
    static PreviewSession hostGame(LanHostService host, File rom) throws Exception {
        PlayTest.rom(rom, "SEAT TEST", "BSTE");
        PreviewSession core = NetUtils.H(rom.getPath(), RomIdentifierType.GAME_BOY_ADVANCE, RomIdentifier.bundledFirmware.getPath());
        NativeBridge.nativeStart(core.handle());
        int buttons = 0;
        for (Object b : core.frameSource.getItems()) {
            buttons |= ((PadButton) b).mask();
        }
        host.host.start(new HostConfig(UUID.randomUUID(), core.frameSource.label, 2, buttons, 2, null, new HostCaptureOpener(core, 2, buttons)));
        return core;
    }


    static MediaInfo media(LanConnectionManager manager) {
        ConnectionAttempt connection;
        synchronized (manager.lock) {
            connection = manager.currentConnection;
        }
        AttemptToken token = connection == null ? null : (AttemptToken) connection.attempt.get();
        return token == null ? null : token.media;
    }

    // The guest buttons the core holds for a port (its state from byte 44: buttons, turbo, remote of each port).
    static int remoteButtons(PreviewSession core, int port) {
        byte[] s = NativeBridge.nativeCaptureState(core.handle());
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
        assertTrue(service.runtime.startRoom(new RoomIdentity(roomId, 1L), "Nova room", new SaveStore((byte) 16)));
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

    // A guest of its own (not the app's) joins the room, as PlaybackController.switchSource joins a listed room.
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
