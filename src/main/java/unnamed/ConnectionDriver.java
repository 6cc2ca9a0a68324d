package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * The guest's side of one room connection, run on the connection's worker thread: sends the hello,
 * splits the stream into messages (ActionHandler2 kind 2 handles each), watches the handshake and
 * heartbeat deadlines, and reports its phase, identity and packets through the callback. Outgoing
 * messages go to the callback as LanMessage.
 */
public final class ConnectionDriver {
    /** Handshake budget from the first tick; silence allowed once ready (the host pings every 2 s). */
    static final long HANDSHAKE_MS = 5000L, SILENCE_MS = 6000L;

    public final UUID guestId;
    public final String name;
    public final ConnectCallback callback;
    public SourceState state = SourceState.IDLE;
    public long lastSeen;
    /** A sent request not yet answered (the seat asked for); dropped when the host decides. */
    public Object pending;
    /** The identity the host confirmed last, and the capability flags it agreed on. */
    public LanIdentityContext previous;
    public Integer revision;
    public UUID sessionId;
    public Long startedAt;
    private Long firstTick;
    private byte[] buffer = new byte[0];

    public ConnectionDriver(UUID guestId, String name, ConnectCallback callback) {
        this.guestId = guestId;
        this.name = name;
        this.callback = callback;
    }

    public boolean isTerminal() {
        return state instanceof TerminalState;
    }

    /** Runs one action on the driver at time now (actions are Runnables bound to this driver). */
    public void schedule(long now, Runnable action) {
        tick(now);
        if (!isTerminal()) {
            action.run();
        }
    }

    /** Deadlines: the welcome within 5 s of the first tick; once ready, traffic at least every 6 s. */
    public void tick(long now) {
        if (isTerminal()) return;
        if (firstTick == null) {
            firstTick = now;
            lastSeen = now;
        }
        if (!(state instanceof ReadySource)) {
            if (now - firstTick >= HANDSHAKE_MS) setStatus(HostTimeout.INSTANCE);
        } else if (now - lastSeen > SILENCE_MS) {
            setStatus(HostTimeout.INSTANCE);
        }
    }

    /** Hello: 2-byte protocol version 1, the guest id, a length byte and the name (at most 255 bytes). */
    public void sendHello(long now) {
        byte[] label = name.getBytes(StandardCharsets.UTF_8);
        int length = Math.min(label.length, 255);
        ByteBuffer hello = ByteBuffer.allocate(19 + length);
        hello.putShort((short) 1);
        hello.putLong(guestId.getMostSignificantBits());
        hello.putLong(guestId.getLeastSignificantBits());
        hello.put((byte) length);
        hello.put(label, 0, length);
        lastSeen = now;
        send(PacketType.HELLO, hello.array());
    }

    /** Buttons of the guest's seat (low 15 bits), sent only while in a seat. */
    public void sendInput(int buttons) {
        if (state instanceof ReadySource && ((ReadySource) state).seat instanceof HostSeat) {
            send(PacketType.INPUT_STATE, ByteBuffer.allocate(4).putInt(buttons & 0x7fff).array());
        }
    }

    /** Asks for seat n (a negative seat asks to watch); the host answers with SEAT_CHANGED. */
    public void requestSeat(int seat) {
        if (!(state instanceof ReadySource)) return;
        ContentFactory wanted = seat < 0 ? EmptySeat.INSTANCE : new HostSeat(seat);
        pending = wanted;
        send(PacketType.SEAT_REQUEST, wanted.encodeContent());
    }

    /** Which media the guest wants: bit 0 video, bit 1 audio. */
    public void sendOptions(Payload options) {
        if (state instanceof ReadySource || state == SourceState.IDLE) {
            send(PacketType.MEDIA_OPTIONS, new byte[]{(byte) ((options.video ? 1 : 0) | (options.audio ? 2 : 0))});
        }
    }

    /** Bytes read from the socket: whole messages are handled in order, the rest waits for more. */
    public void receive(byte[] chunk, long now) {
        byte[] data = buffer.length == 0 ? chunk : concat(buffer, chunk);
        int at = 0;
        while (!isTerminal() && data.length - at >= 4) {
            int length = ByteBuffer.wrap(data, at, 4).getInt();
            // The host's media frames are at most 8 MiB plus the type byte.
            if (length < 1 || length > 8388609) {
                setStatus(InvalidStatus.INSTANCE);
                return;
            }
            if (data.length - at - 4 < length) break;
            PacketType type = PacketType.fromCode(data[at + 4] & 0xff);
            byte[] body = Arrays.copyOfRange(data, at + 5, at + 4 + length);
            at += 4 + length;
            if (type == null) {
                setStatus(InvalidStatus.INSTANCE);
                return;
            }
            new ActionHandler2(now, this, (byte) 2).handle(new LanMessage(type, body));
        }
        buffer = at == data.length ? new byte[0] : Arrays.copyOfRange(data, at, data.length);
    }

    public void send(PacketType type, byte[] payload) {
        if (!isTerminal()) callback.accept(new LanMessage(type, payload));
    }

    public void setState(SourceState next) {
        if (isTerminal()) return;
        state = next;
        callback.accept(new StateChangeEvent(next));
    }

    /** Ends the connection for this reason. */
    public void setStatus(DisconnectReason reason) {
        setState(new TerminalState(reason));
    }

    public void publish(LanIdentityContext identity) {
        callback.accept(new IdentityChangeEvent(identity));
    }

    /** The stream ended or broke. */
    public void close(long now) {
        setStatus(ConnectionError.INSTANCE);
    }

    /** The player closed the connection. */
    public void fail(long now) {
        setStatus(DisconnectReason.REQUESTED);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
