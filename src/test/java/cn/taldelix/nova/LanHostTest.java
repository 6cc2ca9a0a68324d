package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Network;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.ConnectionAttempt;
import unnamed.HostingManager;
import unnamed.Icons;
import unnamed.LanClient;
import unnamed.LanHostService;
import unnamed.ReadySource;
import unnamed.RenderSurface;
import unnamed.RoomState;
import unnamed.RoomStatusKind;
import unnamed.SeatRequest;
import unnamed.WorkRecord;

// Hosting a room from the main window: the library's host button opens the LAN panel, where a room is
// named and started; the room is advertised over the app's mDNS responder (on loopback), the panel shows it,
// its seats once a game runs, and the guests in them.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoopbackSockets.ShadowOs.class, LoopbackSockets.ShadowPfd.class, LanGuestTest.ShadowAtomicFile.class})
public class LanHostTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
        System.setProperty("nova.mdns.group", "127.0.0.1");
    }

    // The main window, focused, with its LAN panel opened from the library's host button.
    static RenderSurface openLanPanel(ActivityController<MainActivity> controller) {
        controller.topActivityResumed(true);
        controller.get().onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        RenderSurface screen = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface;
        assertTrue(screen.click(screen.findByText("Host a room")));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    // Types the room's name into the panel's field and taps Start.
    static void start(RenderSurface screen, String name) {
        Icons field = null;
        for (Icons n : screen.allNodes()) {
            if (field == null && n.semantics().get("SetText") != null) field = n;
        }
        assertTrue(screen.setText(field, name));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.click(screen.findByText("Start hosting")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForText(RenderSurface screen, String text) throws InterruptedException {
        LanGuestTest.waitFor(() -> screen.findByText(text) != null);
        assertNotNull(text + " not shown", screen.findByText(text));
    }

    @Test
    public void aRoomNamedInThePanelIsHostedAndAdvertised() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        LanGuestTest.loopbackNetwork(app);
        HostingManager hosting = app.engine.getProfilesState();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RenderSurface screen = openLanPanel(controller);
            // A blank name is refused with the code's message, and nothing is hosted.
            start(screen, " ");
            assertNotNull(screen.findByText("Enter a valid room name."));
            assertEquals(RoomStatusKind.IDLE, ((RoomState) hosting.roomStateHolder.getValue()).status);

            start(screen, "Nova room");
            waitForText(screen, "Hosting a room");
            assertNotNull(screen.findByText("Nova room"));
            assertEquals(RoomStatusKind.HOSTING, ((RoomState) hosting.roomStateHolder.getValue()).status);
            // No game runs: the status says so (the room's status has no system).
            waitForText(screen, "No game is running.");

            // A legacy (non-5353 source port) PTR query for the room type on loopback is answered by unicast.
            byte[] query = dnsQuery("_nova-lan", "_tcp", "local");
            String answer = null;
            try (DatagramSocket asker = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
                asker.setSoTimeout(200);
                long deadline = System.currentTimeMillis() + 10_000;
                while (answer == null && System.currentTimeMillis() < deadline) {
                    // Robolectric's SystemClock, which the responder's probe and announce timers read, moves only when told.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    asker.send(new DatagramPacket(query, query.length, InetAddress.getByName("127.0.0.1"), 5353));
                    DatagramPacket reply = new DatagramPacket(new byte[9000], 9000);
                    try {
                        asker.receive(reply);
                        String text = new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8);
                        if (text.contains("Nova room")) {
                            answer = text;
                        }
                    } catch (SocketTimeoutException e) {
                        // not advertised yet
                    }
                }
            }
            assertNotNull("room not advertised", answer);

            // The host button stops the room; the panel says so, with neither the stop's reason nor a progress line.
            assertTrue(screen.click(screen.findByText("Hosting a room")));
            waitForText(screen, "Hosting has stopped.");
            assertNotEquals(RoomStatusKind.HOSTING, ((RoomState) hosting.roomStateHolder.getValue()).status);
            assertNull(screen.findByText("library"));
            assertNull(screen.findByText("Starting…"));
            assertNull(screen.findByText("Retry"));
        }
    }

    // A game already running when the panel opens is offered to the room it starts (here a second room, after
    // one stopped; the window still shows one screen): the panel lists the game's guest seat, and a guest that
    // joins is told once and shown in the seat it takes.
    @Test
    public void theRunningGameIsOfferedAndAGuestIsShownInItsSeat() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        Network network = LanGuestTest.loopbackNetwork(app);
        HostingManager hosting = app.engine.getProfilesState();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            PlayTest.addToLibrary(app.engine.deviceStore, PlayTest.rom(tmp.newFile("BHST.gba"), "HOST TEST", "BHST"));
            PlayTest.playFromTile(controller.get(), "HOST TEST");
            RenderSurface screen = openLanPanel(controller);
            start(screen, "First room");
            waitForText(screen, "Hosting a room");
            assertTrue(screen.click(screen.findByText("Hosting a room")));
            waitForText(screen, "Hosting has stopped.");
            start(screen, "Nova room");
            waitForText(screen, "Player 2 · Free");
            assertEquals(1, screen.findAllByText("Import games").size());

            LanHostService service = (LanHostService) hosting.hostServiceHolder.getValue();
            WorkRecord room;
            synchronized (service.runtime.lock) {
                room = service.runtime.activeSession;
            }
            LanClient guest = LanGuestTest.join(app, network, room.identity.id, room.listenPort);
            try {
                LanGuestTest.waitFor(() -> LanGuestTest.guestState(guest).guestPhase instanceof ReadySource);
                waitForText(screen, "Guest is waiting for a seat");
                assertEquals("Guest is watching", ShadowToast.getTextOfLatestToast());
                assertEquals(1, ShadowToast.shownToastCount());
                ConnectionAttempt connection;
                synchronized (guest.controller.lock) {
                    connection = guest.controller.currentConnection;
                }
                assertTrue(guest.controller.withLiveSession(connection, new SeatRequest(1, (byte) 2)));
                waitForText(screen, "Player 2 · Guest");
            } finally {
                guest.close();
                hosting.stopHosting("test");
            }
        }
    }

    static byte[] dnsQuery(String... labels) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {0x12, 0x34, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0});
        for (String label : labels) {
            byte[] bytes = label.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.writeBytes(bytes);
        }
        // root, type PTR, class IN
        out.writeBytes(new byte[] {0, 0, 12, 0, 1});
        return out.toByteArray();
    }
}
