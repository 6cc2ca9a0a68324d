package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Callbacks of a guest connection. Kind 2 sits between a ConnectionDriver and its socket: a
 * LanMessage is written to the socket (a failure is kept in ioError for the worker to rethrow;
 * expected says whether the connection was already closing), any other event goes to the
 * connection's listener (a listener failure is kept in listenerError and closes the connection);
 * reaching the room clears the connection's handshake flag, and a write arms its write deadline.
 * Kinds 0 and 1 are the guest media sink's listeners: 0 takes the corrected aspect ratio the
 * decoder measured with a frame shown, and the connection as the owner of that video (previewOwnerToken,
 * which both a new surface and a stream reset clear), 1 a media failure, which fails the connection attempt.
 */
public final class ConnectCallback implements ValueTransform {
    public final byte kind;
    public final LanConnectionManager manager;
    public final ConnectionAttempt runner;
    public final AttemptToken token;
    public final PatternHolder ioError;
    public final LanGuestConnection connection;
    public final BooleanWrapper expected;
    public final PatternHolder listenerError;

    public ConnectCallback(LanConnectionManager manager, ConnectionAttempt runner, AttemptToken token, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.runner = runner;
        this.token = token;
        this.ioError = null;
        this.connection = null;
        this.expected = null;
        this.listenerError = null;
    }

    public ConnectCallback(PatternHolder ioError, LanGuestConnection connection, BooleanWrapper expected, PatternHolder listenerError, byte kind) {
        this.kind = kind;
        this.manager = null;
        this.runner = null;
        this.token = null;
        this.ioError = ioError;
        this.connection = connection;
        this.expected = expected;
        this.listenerError = listenerError;
    }

    @Override
    public Object accept(Object event) {
        switch (kind) {
            case 0: {
                Double aspect = (Double) event;
                synchronized (manager.lock) {
                    if (manager.currentConnection != runner) return Unit.INSTANCE;
                    LanGuestRuntimeState state = manager.state;
                    // Every field but correctedAspect (bit 10) and previewOwnerToken (bit 11) is kept: the video shown
                    // is this connection's (its media's owner), whose previews LanClient.captureFrame takes.
                    manager.state = LanGuestRuntimeState.copy$default(state, false, null, null, null, false, null, null, 0L, null, null, aspect, runner.uuid, null, null, null, state.revision + 1L, 0xffff & ~(1 << 10) & ~(1 << 11) & ~(1 << 15));
                    manager.publishState(manager.state);
                }
                return Unit.INSTANCE;
            }
            case 1:
                manager.onConnectFailed(runner, (Throwable) event, token);
                return Unit.INSTANCE;
            default:
                if (event instanceof LanMessage) {
                    write((LanMessage) event);
                } else if (listenerError.value == null) {
                    // Once in the room the handshake deadline no longer applies (the driver watches silence).
                    if (event instanceof StateChangeEvent && ((StateChangeEvent) event).source instanceof ReadySource) {
                        connection.active.set(false);
                    }
                    try {
                        connection.onConnected.invoke(event);
                    } catch (Throwable failure) {
                        listenerError.value = failure;
                        connection.closing.set(true);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    private void write(LanMessage message) {
        if (ioError.value != null) return;
        byte[] frame = message.encode();
        try {
            if (frame == null) throw new IOException("LAN 消息无法编码: " + message.kind);
            Socket socket = (Socket) connection.socket.get();
            if (socket == null) throw new IOException("LAN 连接已关闭");
            // The watchdog ends a write still blocked 5 s from now.
            connection.idleSince.set(connection.elapsedMillis() + 5000L);
            socket.getOutputStream().write(frame);
            socket.getOutputStream().flush();
            connection.idleSince.set(Long.MAX_VALUE);
        } catch (IOException e) {
            expected.value = connection.closing.get();
            ioError.value = e;
        }
    }
}
