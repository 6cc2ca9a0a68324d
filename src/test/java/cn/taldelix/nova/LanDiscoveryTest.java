package cn.taldelix.nova;

import static org.junit.Assert.*;

import android.os.Build;

import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DiscoveryService;
import unnamed.HostingCallback;
import unnamed.LanClient;
import unnamed.LanHostService;
import unnamed.RenderSurface;
import unnamed.RoomIdentity;
import unnamed.SaveStore;

// A guest finds rooms on the LAN: the main window's LAN panel (opened by the library's host button) scans
// with the app's own mDNS client (API < 33 path, no NSD) on loopback; a room hosted on this machine appears in
// its list, and leaves it when it stops (the responder's goodbye).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoopbackSockets.ShadowOs.class, LoopbackSockets.ShadowPfd.class, LanGuestTest.ShadowAtomicFile.class})
public class LanDiscoveryTest {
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

    @Test
    public void thePanelListsARoomHostedOnTheNetworkUntilItStops() throws Exception {
        // A device below API 33 browses with the app's own mDNS client instead of NsdManager.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        LanGuestTest.loopbackNetwork(app);

        // Another host on the network (its own host session) opens a room.
        LanHostService other = HostingCallback.hostService(app);
        assertTrue(other.runtime.startRoom(new RoomIdentity(UUID.randomUUID(), 1L), "Other room", new SaveStore((byte) 16)));
        // Both mDNS sockets share 0.0.0.0:5353 with SO_REUSEADDR, and Linux hands a unicast datagram to
        // 127.0.0.1:5353 to the socket bound last only: the guest's. Its own queries come back to it and
        // never reach the responder, so the guest hears the room from the host's announcements: the
        // responder's socket is open before the panel's scan opens its own.
        long hostDeadline = System.currentTimeMillis() + 5_000;
        while (datagramSockets() < 1 && System.currentTimeMillis() < hostDeadline) {
            Thread.sleep(20);
        }
        assertEquals("host mDNS socket not open", 1, datagramSockets());

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RenderSurface screen = LanHostTest.openLanPanel(controller);
            LanHostTest.waitForText(screen, "Other room");
            assertNotNull(screen.findByText("Rooms on this network"));
            // Found by the app's own mDNS client (DispatchRunnable kind 7).
            LanClient guest = app.engine.getDevicesState().getPlayer();
            assertNotNull(((DiscoveryService) guest.controller.activeSender.transport).discoverer.mdnsClient);

            other.close();
            LanGuestTest.waitFor(() -> screen.findByText("Other room") == null);
            assertNull(screen.findByText("Other room"));
            assertNotNull(screen.findByText("No rooms found"));
        }
    }

    static int datagramSockets() {
        int n = 0;
        for (Object s : LoopbackSockets.OPEN.values()) {
            if (s instanceof java.net.DatagramSocket) n++;
        }
        return n;
    }
}
