package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.HostingManager;
import unnamed.LanHostService;
import unnamed.RoomIdentity;
import unnamed.RoomState;
import unnamed.RoomStatusKind;

// Hosting a room from the library's host button: the room is opened on the host runtime, which takes
// a lease on the default network (loopback here) and advertises the room through its mDNS responder.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoopbackSockets.ShadowOs.class, LoopbackSockets.ShadowPfd.class})
public class LanHostTest {
    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
        System.setProperty("nova.mdns.group", "127.0.0.1");
    }

    @Test
    public void hostingARoomAdvertisesIt() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        LanGuestTest.loopbackNetwork(app);

        // The library's host button brings up the host session; the room then opens on its runtime.
        HostingManager hosting = app.engine.getProfilesState();
        LanHostService service = LanGuestTest.hostService(app);
        UUID roomId = UUID.randomUUID();
        assertNotNull(service.startHosting(new RoomIdentity(roomId, 1L), "Nova room"));

        // A legacy (non-5353 source port) PTR query for the room type on loopback is answered by unicast.
        byte[] query = dnsQuery("_nova-lan", "_tcp", "local");
        String hostName = "nova-" + roomId.toString().substring(0, 8);
        String answer = null;
        RoomState state = null;
        try (DatagramSocket asker = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            asker.setSoTimeout(200);
            long deadline = System.currentTimeMillis() + 10_000;
            while (answer == null && System.currentTimeMillis() < deadline) {
                state = (RoomState) service.stateHolder.backing.getValue();
                if (state.status == RoomStatusKind.ENDED) {
                    break;
                }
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
        assertNotNull("room not advertised; state " + state.status + " " + (state.failure != null ? state.failure.message : null), answer);
        assertTrue(answer.contains(hostName));
        assertEquals(RoomStatusKind.HOSTING, ((RoomState) service.stateHolder.backing.getValue()).status);
        hosting.stopHosting("test");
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
