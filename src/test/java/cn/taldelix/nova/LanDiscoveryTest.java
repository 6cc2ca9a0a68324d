package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DiscoveryService;
import unnamed.HostingManager;
import unnamed.LanClient;
import unnamed.LanDiscoveredRoom;
import unnamed.LanGuestRuntimeState;
import unnamed.LanHostService;
import unnamed.RoomIdentity;

// A guest finds a room on the LAN: the guest's scan (LanClient.startDiscovery, as the main window calls it)
// runs the app's own mDNS client (API < 33 path, no NSD) on loopback, and the room hosted by the same
// app's responder appears in the guest's room list.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoopbackSockets.ShadowOs.class, LoopbackSockets.ShadowPfd.class})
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
    public void guestFindsHostedRoom() throws Exception {
        // A device below API 33 browses with the app's own mDNS client instead of NsdManager.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        LanGuestTest.loopbackNetwork(app);

        // Host a room from the library's host button.
        HostingManager hosting = app.engine.getProfilesState();
        LanHostService service = LanGuestTest.hostService(app);
        UUID roomId = UUID.randomUUID();
        assertNotNull(service.startHosting(new RoomIdentity(roomId, 1L), "Nova room"));

        // The responder's socket is open before the guest's (see below).
        long hostDeadline = System.currentTimeMillis() + 5_000;
        while (datagramSockets() < 1 && System.currentTimeMillis() < hostDeadline) {
            Thread.sleep(20);
        }
        assertEquals("host mDNS socket not open", 1, datagramSockets());

        // The guest's scan, as the main window starts it.
        LanClient guest = app.engine.getDevicesState().getPlayer();
        guest.startDiscovery();
        // Both mDNS sockets share 0.0.0.0:5353 with SO_REUSEADDR, and Linux hands a unicast datagram to
        // 127.0.0.1:5353 to the socket bound last only: the guest's. Its own queries come back to it and
        // never reach the responder, so the guest hears the room from the host's announcements, which wait
        // on the clock: the clock stays still until the guest's socket is open.
        long bindDeadline = System.currentTimeMillis() + 5_000;
        while (datagramSockets() < 2 && System.currentTimeMillis() < bindDeadline) {
            Thread.sleep(20);
        }
        assertEquals("guest mDNS socket not open", 2, datagramSockets());

        LanDiscoveredRoom found = null;
        LanGuestRuntimeState state = null;
        long deadline = System.currentTimeMillis() + 15_000;
        while (found == null && System.currentTimeMillis() < deadline) {
            // Robolectric's SystemClock, which the mDNS timers read, moves only when told.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            state = (LanGuestRuntimeState) guest.state.flow.getValue();
            for (Object room : (List<?>) state.rooms) {
                if (((LanDiscoveredRoom) room).serviceName.contains("Nova room")) {
                    found = (LanDiscoveredRoom) room;
                }
            }
        }
        assertNotNull("room not found; guest state " + state, found);
        // Found by the app's own mDNS client (DispatchRunnable kind 7), with the host's id and its listening port.
        assertNotNull(((DiscoveryService) guest.controller.activeSender.transport).discoverer.mdnsClient);
        assertEquals(roomId, found.host);
        assertTrue(found.endpoint.getAddress().isLoopbackAddress());
        boolean listening = false;
        for (Object s : LoopbackSockets.OPEN.values()) {
            if (s instanceof ServerSocketChannel && ((InetSocketAddress) ((ServerSocketChannel) s).getLocalAddress()).getPort() == found.endpoint.getPort()) {
                listening = true;
            }
        }
        assertTrue("no host listener on " + found.endpoint, listening);
        hosting.stopHosting("test");
        guest.close();
    }

    static int datagramSockets() {
        int n = 0;
        for (Object s : LoopbackSockets.OPEN.values()) {
            if (s instanceof java.net.DatagramSocket) n++;
        }
        return n;
    }
}
