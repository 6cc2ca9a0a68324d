package unnamed;

import android.util.Log;
import android.view.SurfaceView;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One ValueTransform for many call sites. kind chooses the behaviour in invoke, and first and
 * second are the two captured values, cast differently per kind.
 */
public final class MessageDispatchLambda implements ValueTransform {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MessageDispatchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles one control frame from a peer on the host side. Outgoing frames and events are
     * collected in frames, turned into a result by buildResult and handed to sendFrames. Always
     * returns hp2.a.
     */
    private final Object processControlMessage(Object frame) {
        HostSession host = (HostSession) this.first;
        PeerSession peer = (PeerSession) this.second;
        LanMessage message = (LanMessage) frame;
        // getClass here and below serves as a null check and throws on a null argument.
        message.getClass();
        // Frames are dropped without any reply once the host stopped running or the peer already
        // has a deadline set.
        if (!host.running.get() || peer.closedEpoch != null) {
            return hp2.a;
        }

        RoomManager manager = host.roomState;
        ConnectionId connectionId = peer.connectionId;
        long now = host.elapsedMs();
        connectionId.getClass();
        PacketType type = message.kind;
        byte[] payload = message.payload;
        List result;
        // refresh runs before the session map is read, so the lookup works on the state refresh
        // leaves behind.
        manager.checkOwnerThread();
        LinkedHashMap sessions = manager.sessions;

        // An unknown connection gets the empty result, so nothing is sent for it.
        if (!sessions.containsKey(connectionId)) {
            result = Collections3.empty;
        } else {
            ArrayList frames = new ArrayList<>();
            // When tick returns false the message itself is not handled, but any frames tick added
            // still go out.
            if (!manager.tick(now, frames)) {
                result = manager.buildResult(frames);
            } else {
                TaskBuilder session = (TaskBuilder) sessions.get(connectionId);
                if (session == null) {
                    result = manager.buildResult(frames);
                } else if (payload.length > 1024
                        || (type.payloadLength != null && type.payloadLength.intValue() != payload.length)) {
                    // Reached when the payload exceeds 1024 bytes, or when a type with a fixed
                    // payloadLength gets another size (payloadLength 2 with a 3-byte payload). The
                    // connection is closed, and its frames are still sent.
                    manager.closeConnection(session, "\u63a7\u5236\u6d88\u606f\u957f\u5ea6\u975e\u6cd5", frames, null);
                    result = manager.buildResult(frames);
                } else if (type == PacketType.CAPABILITY_PROBE) {
                    // A probe is only accepted after a hello (trigger set) and with a parseable
                    // UUID. A failure on either closes the connection.
                    UUID parentId = ComposeUtils.uuidFromBytes(payload);
                    if (session.trigger == null || parentId == null) {
                        manager.closeConnection(session, "\u8eab\u4efd\u63a2\u6d4b\u672a\u63e1\u624b\u6216UUID\u975e\u6cd5", frames, null);
                    } else if (payload.length >= 2 && payload[0] == 0 && payload[1] == 1) {
                        // Reads bytes 18 to 21 as a big-endian int. The payload therefore needs at
                        // least 22 bytes on this path.
                        int childFlags = ByteBuffer.wrap(payload, 18, 4).getInt();
                        UUID knownParent = session.parentId;
                        // The first accepted probe fixes parentId and progress. A later probe must
                        // repeat both exactly, or the connection is closed.
                        if (knownParent != null
                                && (!knownParent.equals(parentId) || session.progress != childFlags)) {
                            manager.closeConnection(session, "\u540c\u8fde\u63a5\u8eab\u4efd\u63a2\u6d4b\u51b2\u7a81", frames, null);
                        } else {
                            session.parentId = parentId;
                            session.progress = childFlags;
                            // total keeps only the lowest flag bit: flags 5 give total 1, flags 4
                            // give 0.
                            session.total = childFlags & 1;
                            session.endTime = now;
                            manager.sendContext(session, frames, true);
                        }
                    } else if (session.parentId != null) {
                        manager.closeConnection(session, "\u5df2\u534f\u5546\u8eab\u4efd\u7248\u672c\u51b2\u7a81", frames, null);
                    }
                    result = manager.buildResult(frames);
                } else if (type != PacketType.CAPABILITY_SELECTION
                        && type != PacketType.CONTEXT_CHANGED) {
                    PacketType packetType2 = PacketType.HELLO;
                    CapabilityAck capabilityAck = CapabilityAck.INSTANCE;
                    EmptySeat emptySeat = EmptySeat.INSTANCE;
                    if (type == packetType2) {
                        HelloRequest hello;
                        // HELLO layout: 2-byte unsigned version, 16-byte UUID as two big-endian
                        // longs, a length byte at index 18, then the label from index 19. A 5-byte
                        // label needs at least 24 bytes, and trailing bytes are ignored.
                        if (payload.length < 19) {
                            hello = null;
                        } else {
                            int labelLength = payload[18] & 0xFF;
                            if (payload.length < 19 + labelLength) {
                                hello = null;
                            } else {
                                ByteBuffer buffer = ByteBuffer.wrap(payload);
                                int protocolVersion = buffer.getShort() & 0xFFFF;
                                long clientHigh = buffer.getLong();
                                long clientLow = buffer.getLong();
                                UUID clientSessionId = new UUID(clientHigh, clientLow);
                                Charset charset = mn.a;
                                String label = new String(payload, 19, labelLength, charset);
                                hello = new HelloRequest(protocolVersion, clientSessionId, label);
                            }
                        }
                        // A non-null trigger marks a finished hello. A second hello on the same
                        // connection closes it, as does a malformed one.
                        if (hello == null || session.trigger != null) {
                            manager.closeConnection(session, "hello \u975e\u6cd5\u6216\u91cd\u590d", frames, null);
                        } else {
                            UUID clientSession = hello.sessionId;
                            int version = hello.protocolVersion;
                            PacketType packetType3 = PacketType.REJECT;
                            // Only version 1 is accepted. The reject payload is {1} for a version
                            // mismatch and {2} for a full room.
                            if (version != 1) {
                                byte[] rejectPayload = new byte[]{1};
                                manager.closeConnection(session, "\u534f\u8bae\u7248\u672c\u4e0d\u517c\u5bb9", frames, new LanMessage(packetType3, rejectPayload));
                            } else {
                                LinkedHashMap recent = manager.recentSessions;
                                // An already joined connection carrying the same identity is taken over.
                                TaskBuilder resumable = null;
                                // Looks for another joined connection with the same identity. Only
                                // the first match is taken over.
                                Iterator iterator = sessions.values().iterator();
                                while (iterator.hasNext()) {
                                    TaskBuilder candidateSession = (TaskBuilder) iterator.next();
                                    if (candidateSession != session
                                            && Equality.areEqual(candidateSession.sessionId, clientSession)
                                            && candidateSession.trigger != null) {
                                        resumable = candidateSession;
                                        break;
                                    }
                                }
                                ContentFactory membership;
                                // A remembered seat is reused only while seatMaskRef is set, its
                                // bit is enabled in seatMask and no one holds it in
                                // computeSeatMask. Seat 2 checks bit 4. Otherwise the peer joins
                                // with the empty seat.
                                if (resumable == null || (membership = resumable.trigger) == null) {
                                    RememberedSeat recentSeat = (RememberedSeat) recent.get(clientSession);
                                    if (recentSeat != null) {
                                        int seat = recentSeat.slot;
                                        if (manager.hostType != null) {
                                            int seatBit = 1 << seat;
                                            if ((manager.seatMask & seatBit) == 0
                                                    || (seatBit & manager.computeSeatMask()) != 0) {
                                                recentSeat = null;
                                            }
                                        } else {
                                            recentSeat = null;
                                        }
                                        membership = recentSeat != null ? new HostSeat(recentSeat.slot) : null;
                                    } else {
                                        membership = null;
                                    }
                                }

                                boolean roomFull = false;
                                // On takeover the old connection gives up its seat and is removed,
                                // a replacement event is emitted, and its carried state moves
                                // over. The takeover path skips the member limit.
                                if (resumable != null) {
                                    ConnectionId replacedId = resumable.connectionId;
                                    RoomManager.releaseSeat(resumable, frames);
                                    sessions.remove(replacedId);
                                    frames.add(new ConnectionReplacedEvent(replacedId, "\u540c\u8eab\u4efd\u8fde\u63a5\u88ab\u66ff\u6362", null));
                                    session.queue = resumable.queue;
                                } else {
                                    // Only sessions with a trigger count as members. This
                                    // connection is not counted yet because its trigger is still
                                    // null.
                                    Collection activePeers = sessions.values();
                                    int memberCount = 0;
                                    if (!((Collection) activePeers).isEmpty()) {
                                        Iterator counted = activePeers.iterator();
                                        while (counted.hasNext()) {
                                            Object occupant = counted.next();
                                            TaskBuilder occupantSession = (TaskBuilder) occupant;
                                            if (occupantSession.trigger != null) {
                                                memberCount++;
                                                if (memberCount < 0) {
                                                    // Unreachable with real sessions, but it keeps the
                                                    // count from wrapping to a negative value.
                                                    ContextKt.throwCountOverflow();
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                    // With 8 members already joined, the ninth is rejected with
                                    // payload {2} and no session fields are changed.
                                    if (memberCount >= 8) {
                                        byte[] fullPayload = new byte[]{2};
                                        manager.closeConnection(session, "\u623f\u95f4\u6210\u5458\u5df2\u6ee1", frames, new LanMessage(packetType3, fullPayload));
                                        roomFull = true;
                                    }
                                }
                                if (!roomFull) {
                                    session.sessionId = clientSession;
                                    session.label = hello.label;
                                    session.trigger = membership != null ? membership : emptySeat;
                                    Integer seatIndex;
                                    // The seat index comes from the replaced session's priority
                                    // when there is one, otherwise from the HostSeat being
                                    // restored. The empty seat gives null.
                                    if (resumable == null || (seatIndex = resumable.priority) == null) {
                                        HostSeat hostSeat = membership instanceof HostSeat ? (HostSeat) membership : null;
                                        seatIndex = hostSeat != null ? Integer.valueOf(hostSeat.seat) : null;
                                    }
                                    session.priority = seatIndex;
                                    session.endTime = now;
                                    // The remembered seat is consumed here so a later hello with
                                    // this identity cannot claim it again.
                                    recent.remove(clientSession);
                                    // A HostSeat must be reserved before the welcome goes out.
                                    // With the empty seat the welcome is sent directly, and a
                                    // failed reservation sends no welcome.
                                    if (!(session.trigger instanceof HostSeat) || manager.grantInput(session, frames)) {
                                        ConnectionId connId = session.connectionId;
                                        ContentFactory contentFactory2 = session.trigger;
                                        contentFactory2.getClass();
                                        byte[] encoded = contentFactory2.encodeContent();
                                        byte[] body = manager.createStatus().encode();
                                        int length = encoded.length;
                                        // The welcome carries the encoded seat followed by five status bytes.
                                        byte[] welcomePayload = Arrays.copyOf(encoded, length + 5);
                                        // With a 2-byte seat encoding the welcome is 7 bytes:
                                        // bytes 0 to 1 hold the seat and bytes 2 to 6 the first
                                        // five bytes of the status encoding. The status encoding
                                        // must have at least 5 bytes.
                                        System.arraycopy(body, 0, welcomePayload, length, 5);
                                        PacketType packetType4 = PacketType.WELCOME;
                                        LanMessage welcome = new LanMessage(packetType4, welcomePayload);
                                        frames.add(new OutgoingFrame(connId, welcome));
                                        manager.broadcastSessions(frames);
                                        // The capability ack is queued at most once per batch of
                                        // frames.
                                        if (!frames.contains(capabilityAck)) {
                                            frames.add(capabilityAck);
                                        }
                                    }
                                }
                            }
                        }
                        result = manager.buildResult(frames);
                    } else if (session.trigger == null) {
                        result = manager.buildResult(frames);
                    } else {
                        // Only a handled message refreshes the session's activity time.
                        boolean touched = true;
                        // The switch is on the enum ordinal, so cases 3, 7, 8, 11 and 12 depend on
                        // the declaration order of PacketType. Inserting or reordering constants
                        // changes which handler runs.
                        switch (type.ordinal()) {
                            case 3: {
                                if (payload.length < 4 || session.stateData == null) {
                                    touched = false;
                                    break;
                                }
                                // Keeps the low 15 bits of the first int: 0x00018005 gives 5. An
                                // event is emitted only when the value changes, and only if
                                // stateData exists.
                                int maxAttempts = ByteBuffer.wrap(payload).getInt() & 0x7FFF;
                                Integer previous = session.maxAttempts;
                                if (previous == null || previous.intValue() != maxAttempts) {
                                    session.maxAttempts = maxAttempts;
                                    LanHostInputLease stateData = session.stateData;
                                    RoomEvent event = new PlaybackStateEvent(Objects.requireNonNull(stateData), maxAttempts);
                                    frames.add(event);
                                }
                                break;
                            }
                            case 7: {
                                TimestampPayload pong;
                                // A ping needs an 8-byte timestamp and a 2-byte sequence. The pong
                                // echoes the whole payload, including any extra bytes.
                                if (payload.length < 10) {
                                    pong = null;
                                } else {
                                    ByteBuffer ping = ByteBuffer.wrap(payload);
                                    long timestamp = ping.getLong();
                                    int sequence = ping.getShort() & 0xFFFF;
                                    pong = new TimestampPayload(timestamp, sequence);
                                }
                                if (pong == null) {
                                    touched = false;
                                    break;
                                }
                                byte[] pongPayload = Arrays.copyOf(payload, payload.length);
                                PacketType pongType = PacketType.PONG;
                                LanMessage pongMessage = new LanMessage(pongType, pongPayload);
                                frames.add(new OutgoingFrame(connectionId, pongMessage));
                                break;
                            }
                            case 8: {
                                TimestampPayload heartbeat;
                                if (payload.length < 10) {
                                    heartbeat = null;
                                } else {
                                    ByteBuffer buffer = ByteBuffer.wrap(payload);
                                    long timestamp = buffer.getLong();
                                    int sequence = buffer.getShort() & 0xFFFF;
                                    heartbeat = new TimestampPayload(timestamp, sequence);
                                }
                                if (heartbeat == null) {
                                    touched = false;
                                    break;
                                }
                                long token = heartbeat.timestamp;
                                Long deadline = session.deadline;
                                // Only a reply carrying exactly the session's deadline token
                                // counts. Stale or foreign replies neither update the average nor
                                // refresh activity.
                                if (deadline == null || token != deadline.longValue()) {
                                    touched = false;
                                    break;
                                }
                                // The round trip is clamped to 0..65535 and halved into the
                                // running value: previous 100 and rtt 60 give 80.
                                int rtt = (int) MathUtils.coerceIn(now - token, 0L, 65535L);
                                Integer average = session.attempts;
                                session.attempts = average != null
                                        ? Integer.valueOf((average.intValue() + rtt) / 2)
                                        : Integer.valueOf(rtt);
                                break;
                            }
                            case 11: {
                                ContentFactory contentFactory;
                                if (payload.length < 2) {
                                    contentFactory = null;
                                } else {
                                    // Byte 0 selects the seat kind: 0 for the empty seat, 1 for a
                                    // HostSeat with the unsigned seat in byte 1. Two bytes are
                                    // required even for the empty seat, and other kinds are
                                    // ignored.
                                    byte band = payload[0];
                                    if (band == 0) {
                                        contentFactory = emptySeat;
                                    } else if (band == 1) {
                                        int seat = payload[1] & 0xFF;
                                        contentFactory = new HostSeat(seat);
                                    } else {
                                        contentFactory = null;
                                    }
                                }
                                if (contentFactory == null) {
                                    touched = false;
                                    break;
                                }
                                // Without seatMaskRef the mask is 14, binary 1110, so seats 1 to 3
                                // are open and seat 0 is refused.
                                int availableSeats = manager.hostType == null ? 14 : manager.seatMask;
                                Integer priority;
                                if (contentFactory instanceof HostSeat) {
                                    priority = ((HostSeat) contentFactory).seat;
                                } else {
                                    priority = null;
                                }
                                // A seat request is refused when the seat is unknown, disabled or held by another peer.
                                boolean refused = false;
                                if (priority != null) {
                                    refused = true;
                                    int seatValue = priority.intValue();
                                    // Only seats 0 to 3 are valid. Seat 200 from byte 1 is always
                                    // refused.
                                    if (seatValue >= 0 && seatValue < 4 && (availableSeats & (1 << seatValue)) != 0) {
                                        refused = false;
                                        Collection activePeers = sessions.values();
                                        if (!((Collection) activePeers).isEmpty()) {
                                            Iterator roster = activePeers.iterator();
                                            while (roster.hasNext()) {
                                                TaskBuilder occupantSession = (TaskBuilder) roster.next();
                                                if (occupantSession != session
                                                        && Equality.areEqual(occupantSession.trigger, contentFactory)) {
                                                    refused = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (refused) {
                                    // A refused request changes nothing, and only the requester
                                    // gets the seat-changed frame.
                                    RoomManager.sendSeatChanged(session, frames);
                                } else {
                                    // The old seat is vacated only when the request names a
                                    // different seat, so repeating the current seat keeps it.
                                    if (!Equality.areEqual(session.trigger, contentFactory)) {
                                        RoomManager.releaseSeat(session, frames);
                                    }
                                    session.trigger = contentFactory;
                                    session.priority = priority;
                                    // A reservation is needed only for a HostSeat while stateData
                                    // is null. If it fails, no seat-changed frame or broadcast is
                                    // sent.
                                    if (priority == null || session.stateData != null || manager.grantInput(session, frames)) {
                                        RoomManager.sendSeatChanged(session, frames);
                                        manager.broadcastSessions(frames);
                                    }
                                }
                                break;
                            }
                            case 12: {
                                Byte flags;
                                if (payload.length == 0) {
                                    flags = null;
                                } else {
                                    flags = payload[0];
                                }
                                CapabilitySelection selection;
                                if (flags == null) {
                                    selection = null;
                                } else {
                                    // Bit 0 is contextDirty and bit 1 is slookRequested, and
                                    // higher bits are ignored. The ack is queued only when
                                    // contextDirty turns from false to true.
                                    byte mask = flags.byteValue();
                                    boolean contextDirty = (mask & 1) != 0;
                                    boolean slookRequested = (mask & 2) != 0;
                                    selection = new CapabilitySelection(contextDirty, slookRequested);
                                }
                                if (selection == null) {
                                    touched = false;
                                    break;
                                }
                                if (selection.contextDirty && !session.policy.contextDirty && !frames.contains(capabilityAck)) {
                                    frames.add(capabilityAck);
                                }
                                session.policy = selection;
                                break;
                            }
                            default:
                                touched = false;
                                break;
                        }
                        // The handling above may have removed or replaced this session in the map.
                        // A session no longer registered under this connection keeps its old
                        // endTime.
                        if (touched && sessions.get(connectionId) == session) {
                            session.endTime = now;
                        }
                        result = manager.buildResult(frames);
                    }
                } else {
                    result = manager.buildResult(frames);
                }
            }
        }

        // The frames are sent with a fresh elapsedMs reading, not the now taken when the message
        // arrived.
        host.sendFrames(host.elapsedMs(), result, false);
        return hp2.a;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                String uri = (String) this.first;
                String requestId = (String) this.second;
                Scope scope = (Scope) arg;
                scope.getClass();
                Lambda1 binding = new Lambda1(uri, requestId, (byte) 1);
                Scope.render(scope, new Wrapper(-864822562, true, binding));
                return hp2.a;
            }
            case 1: {
                EventChannelHolder holder0 = (EventChannelHolder) this.first;
                SignalWrapper signal0 = (SignalWrapper) this.second;
                Throwable throwable = (Throwable) arg;
                // The throwable is ignored, and the signal is emitted whatever the completion
                // cause.
                holder0.emitNow(signal0);
                return hp2.a;
            }
            case 2: {
                l4 scroller = (l4) this.first;
                Pointer pointer = (Pointer) this.second;
                // The velocity is negated when scroller.k1() is true. The packed long holds two
                // float bit patterns: vertical uses the low 32 bits, otherwise the high 32.
                long adjustedVelocity = TimeSignal.scale(((c10) arg).a, scroller.k1() ? -1.0F : 1.0F);
                float scrollVelocity = Float.intBitsToFloat(
                        (int) (scroller.t == gk1.Vertical ? adjustedVelocity & 4294967295L : adjustedVelocity >> 32));
                Pointer.dispatch(pointer, scroller.M.f(scrollVelocity));
                return hp2.a;
            }
            case 3: {
                Tracker tracker = (Tracker) this.first;
                AtomicReference sourceRef = tracker.currentSource;
                AtomicReference activeConnection = tracker.activeConnectionId;
                ValueTransform delegate = (ValueTransform) this.second;
                LanConnection connection = (LanConnection) arg;
                connection.getClass();
                UUID connectionId = connection.id;
                ConnectionState state = connection.state;
                xv0 result;
                if (state instanceof ConnectionOpened) {
                    MediaSource source = new MediaSource(tracker.settings, ((ConnectionOpened) state).endpoint);
                    // sourceRef only tracks the active connection. Events for other connections
                    // still reach the delegate.
                    if (Equality.areEqual(activeConnection.get(), connectionId)) {
                        sourceRef.set(source);
                    }
                    result = new ResultSuccess(source);
                } else if (state instanceof ConnectionClosed) {
                    if (Equality.areEqual(activeConnection.get(), connectionId)) {
                        sourceRef.set(null);
                    }
                    result = new ResultClosed(((ConnectionClosed) state).reason);
                } else {
                    // An unknown state reports no match and returns null without notifying the
                    // delegate.
                    if (!(state instanceof ConnectionFailed)) {
                        Branches.noMatch();
                        return null;
                    }
                    if (Equality.areEqual(activeConnection.get(), connectionId)) {
                        sourceRef.set(null);
                    }
                    // The failure message is wrapped in an IOException for the delegate.
                    result = new ResultFailure(new IOException(((ConnectionFailed) state).message));
                }
                delegate.invoke(new ResultEvent(connectionId, result));
                return hp2.a;
            }
            case 4: {
                Registry registry = (Registry) this.first;
                za sink = (za) this.second;
                zv coroutineScope1 = (zv) arg;
                return new xk0(registry, new ActionDispatcher(sink, (byte) 2));
            }
            case 5: {
                Popup popup = (Popup) this.first;
                PositionProvider positionProvider = (PositionProvider) this.second;
                EffectScope effectScope = (EffectScope) arg;
                popup.setPositionProvider(positionProvider);
                popup.updatePosition();
                return new Gap((byte) 0);
            }
            case 6: {
                Container container0 = (Container) this.first;
                yb1 alignment2 = (yb1) this.second;
                container0.updateAlignment(((yb1) arg).c(alignment2));
                return hp2.a;
            }
            case 7: {
                Holder holder1 = (Holder) this.first;
                Slot slot0 = (Slot) this.second;
                Outcome outcome = (Outcome) arg;
                hp2 unit = hp2.a;
                Renderer renderer0 = holder1.renderer;
                if (renderer0 != null) {
                    renderer0.cancel();
                }

                // Both references are cleared afterwards, so a repeated call finds nothing to
                // cancel.
                holder1.renderer = null;
                lo0 job = slot0.job;
                if (job != null) {
                    Object state;
                    do {
                        state = job.d0(job.N(), unit);
                    } while (state != mo2.s && state != mo2.t && state == mo2.u);
                }

                slot0.job = null;
                return unit;
            }
            case 8: {
                rh ref = (rh) this.first;
                ListenerBinding bs = (ListenerBinding) this.second;
                EffectScope effectScope = (EffectScope) arg;
                yf channel = ref.a;
                // ref.a is preferred. Only without it is a group listener added to the group and
                // attached to the dispatcher's channel.
                if (channel != null) {
                    yf.c(channel, bs.listener);
                } else {
                    NavigationOwner dispatcher = ref.b;
                    // With neither channel nor dispatcher the call reports the error and returns
                    // null instead of a disposer.
                    if (dispatcher == null) {
                        u9.i("Unreachable");
                        return null;
                    }

                    ListenerGroup listeners = bs.group;
                    listeners.getClass();
                    ListenerState state = new ListenerState(null, listeners);
                    GroupListener listener = new GroupListener(listeners, state);
                    listeners.listeners.add(listener);
                    yf.c(dispatcher.channel(), listener);
                }
                return new EffectDisposer(ref, bs, (byte) 0);
            }
            case 9: {
                zv coroutineScope0 = (zv) this.first;
                UpdateChannel channelHolder = (UpdateChannel) this.second;
                UpdateSource updatesFlow = (UpdateSource) arg;
                ComposeUtils.launch(coroutineScope0, null, null, new SuspendBlock(updatesFlow, channelHolder, null, (byte) 4), 3);
                return hp2.a;
            }
            case 10: {
                MeasuredChild placeable = (MeasuredChild) this.first;
                PlacementState state0 = (PlacementState) this.second;
                LayoutPlacer.place((LayoutPlacer) arg, placeable, state0.position);
                return hp2.a;
            }
            case 11: {
                ShapeOutline adapter = (ShapeOutline) this.first;
                PaintStyle state6 = (PaintStyle) this.second;
                DrawContext drawContext = (DrawContext) arg;
                drawContext.drawContent();
                DrawHelpers.drawShape(drawContext, adapter, state6, 0.0F, null, 60);
                return hp2.a;
            }
            case 12: {
                OutlineHolder adapter0 = (OutlineHolder) this.first;
                PaintStyle state5 = (PaintStyle) this.second;
                DrawContext drawContext = (DrawContext) arg;
                drawContext.drawContent();
                DrawHelpers.drawShape(drawContext, adapter0.outline, state5, 0.0F, null, 60);
                return hp2.a;
            }
            case 13: {
                PendingCalls calls = (PendingCalls) this.first;
                PendingCall pendingCall = (PendingCall) this.second;
                Throwable throwable2 = (Throwable) arg;
                // Unregistered on any completion, with or without a throwable.
                calls.registry.unregister(pendingCall);
                return hp2.a;
            }
            case 14: {
                HighlightState state3 = (HighlightState) this.first;
                PaintStyle state2 = (PaintStyle) this.second;
                DrawContext drawContext = (DrawContext) arg;
                drawContext.drawContent();
                // The outline is drawn over the content only while either flag is true.
                if (((Boolean) state3.primaryVisible.getValue()).booleanValue()
                        || ((Boolean) state3.secondaryVisible.getValue()).booleanValue()) {
                    DrawHelpers.drawOutline(drawContext, state2, 0L, 0L, 0.0F, null, 126);
                }
                return hp2.a;
            }
            case 15: {
                EventChannelHolder holder = (EventChannelHolder) this.first;
                CompletionSignal signal = (CompletionSignal) this.second;
                Throwable throwable3 = (Throwable) arg;
                holder.emitNow(signal);
                return hp2.a;
            }
            case 16: {
                PatternHolder patternHolder = (PatternHolder) this.first;
                GameWindowManager manager0 = (GameWindowManager) this.second;
                RuntimeException runtimeException = (RuntimeException) arg;
                runtimeException.getClass();
                HandoffToken token = (HandoffToken) patternHolder.value;
                // The token is released only if one was stored. The log records just the
                // exception's class name.
                if (token != null) {
                    manager0.releaseToken(token);
                }

                Log.w("NovaWindows", "\u65e0\u6cd5\u5b9a\u4f4d\u539f\u7cfb\u7edf\u4efb\u52a1 ["
                        + runtimeException.getClass().getSimpleName() + "]");
                manager0.showToast(2131296853);
                return hp2.a;
            }
            case 17: {
                o51 owner = (o51) this.first;
                le1 state1 = (le1) this.second;
                ((EffectScope) arg).getClass();
                StateObserver observer0 = new StateObserver(state1, (byte) 0);
                owner.g().a(observer0);
                EffectDisposer disposable = new EffectDisposer(owner, observer0, (byte) 1);
                return disposable;
            }
            case 18: {
                StateHolder2 stateHolder = (StateHolder2) this.first;
                le1 scrollState = (le1) this.second;
                ((EffectScope) arg).getClass();
                // A fresh tag per effect lets the disposer match what it stored. A disposer is
                // returned even when stateHolder is null.
                Object tag = new Object();
                if (stateHolder != null) {
                    Callback0 callback0 = new Callback0(scrollState, (byte) 2);
                    stateHolder.primary = tag;
                    stateHolder.secondary = callback0;
                }

                EffectDisposer wh = new EffectDisposer(stateHolder, tag, (byte) 3);
                return wh;
            }
            case 19: {
                AsyncHandlerHolder holder1 = (AsyncHandlerHolder) this.first;
                PendingTask task = (PendingTask) this.second;
                Throwable throwable1 = (Throwable) arg;
                // The task is removed on every completion, whatever the throwable.
                holder1.handler.removeCallbacks(task);
                return hp2.a;
            }
            case 20: {
                ExpandableContent content = (ExpandableContent) this.first;
                ContentItem loadState = (ContentItem) this.second;
                EffectScope effectScope = (EffectScope) arg;
                content.observers.add(loadState);
                content.loading.setValue(Boolean.TRUE);
                EffectDisposer wh0 = new EffectDisposer(content, loadState, (byte) 5);
                return wh0;
            }
            case 21: {
                TrackedItem trackedItem = (TrackedItem) this.first;
                ArrayList trackedItems = (ArrayList) this.second;
                TrackedItem candidate = (TrackedItem) arg;
                candidate.getClass();
                // True only when the candidate is a different item that is already in the list,
                // compared by identity rather than equals.
                if (candidate == trackedItem) {
                    return Boolean.FALSE;
                }

                if (trackedItems.isEmpty()) {
                    return Boolean.FALSE;
                }

                boolean result0 = false;
                int size = trackedItems.size();
                for (int index = 0; index < size; index++) {
                    Object value = trackedItems.get(index);
                    TrackedItem trackedItem1 = (TrackedItem) value;
                    if (trackedItem1 == candidate) {
                        result0 = true;
                        break;
                    }
                }

                return result0;
            }
            case 22: {
                LanConnectionManager manager = (LanConnectionManager) this.first;
                InstallIdentityStore pendingStore = (InstallIdentityStore) this.second;
                HandshakeResult handshakeResult = (HandshakeResult) arg;
                handshakeResult.getClass();
                handled: {
                    synchronized (manager.lock) {
                        // Exactly-once rule: the pending request is marked broken under the lock.
                        // A result is ignored if it is for a request that is no longer pending,
                        // was already handled, or arrives after the manager closed.
                        if (manager.pendingRequest != pendingStore || pendingStore.broken || manager.closed) {
                            break handled;
                        }
                        pendingStore.broken = true;
                    }

                    if (handshakeResult instanceof JoinFailure) {
                        manager.onSendFailed(pendingStore, new IllegalStateException(((JoinFailure) handshakeResult).message), true);
                        break handled;
                    }

                    JoinSuccess success = (JoinSuccess) handshakeResult;
                    PatternHolder connectionRef = new PatternHolder();
                    ConnectionSender binding;
                    LanGuestRuntimeState nextState;
                    resolved: {
                        synchronized (manager.lock) {
                            // The pending request, client and closed flag are checked again under
                            // a second lock. They may have changed since the first block released
                            // it.
                            if (manager.pendingRequest == pendingStore
                                    && manager.activeSender == (SenderSlot) pendingStore.storage
                                    && !manager.closed) {
                                LanNetwork device = success.device;
                                LanNetwork expectedDevice = (LanNetwork) pendingStore.uuidSupplier;
                                LanDiscoveredRoom expectedRoute = (LanDiscoveredRoom) pendingStore.cached;
                                // A result for the current device and a known route may replace the live link.
                                routeCheck: {
                                    if (device == expectedDevice) {
                                        LanGuestRuntimeState current = manager.state;
                                        if (current.network == expectedDevice) {
                                            List routes = current.rooms;
                                            if (!routes.isEmpty()) {
                                                boolean known = false;
                                                Iterator routeIterator = routes.iterator();
                                                while (routeIterator.hasNext()) {
                                                    LanDiscoveredRoom routeView = (LanDiscoveredRoom) routeIterator.next();
                                                    if (Equality.areEqual(routeView.serviceKey, expectedRoute.serviceKey)
                                                            && Equality.areEqual(routeView.session, expectedRoute.session)
                                                            && Equality.areEqual(routeView.host, expectedRoute.host)) {
                                                        known = true;
                                                        break;
                                                    }
                                                }
                                                if (!known) {
                                                    break routeCheck;
                                                }
                                                if (Equality.areEqual(success.endpoint.serviceKey, expectedRoute.serviceKey)
                                                        && Equality.areEqual(success.endpoint.serviceName, expectedRoute.serviceName)
                                                        && Equality.areEqual(success.endpoint.session, expectedRoute.session)
                                                        && Equality.areEqual(success.endpoint.host, expectedRoute.host)
                                                        && NetUtils.matchesDevice(success.device,
                                                                success.endpoint.endpoint.getAddress(),
                                                                success.endpoint.endpoint.getPort())) {
                                                    // An existing live connection is left untouched, and
                                                    // this result is dropped without failing the
                                                    // request.
                                                    if (manager.currentConnection != null) {
                                                        break handled;
                                                    }
                                                    ConnectionAttempt nextConnection = new ConnectionAttempt(pendingStore);
                                                    connectionRef.value = nextConnection;
                                                    manager.currentConnection = nextConnection;
                                                    binding = ((SenderSlot) pendingStore.storage).transport;
                                                    if (binding == null) {
                                                        break handled;
                                                    }
                                                    nextState = manager.updateState(LanGuestRuntimeState.copy(manager.state, false, null, null,
                                                            success.endpoint, false, ResolvingStatus.INSTANCE, null, 0L, null,
                                                            null, null, null, null, null, null, 0L, 65479));
                                                    break resolved;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Fallback path: this fresh attempt is never stored in
                                // currentConnection. The superseded check below therefore always
                                // fails it through failWith, unless the binding is null and the
                                // call stops here.
                                connectionRef.value = new ConnectionAttempt(pendingStore);
                                binding = ((SenderSlot) pendingStore.storage).transport;
                                if (binding != null) {
                                    nextState = manager.state;
                                    break resolved;
                                }
                            }
                            break handled;
                        }
                    }

                    boolean superseded;
                    synchronized (manager.lock) {
                        // The attempt must still be the current one after the lock was released. A
                        // newer request or connection in between makes this result stale.
                        superseded = manager.currentConnection != connectionRef.value;
                    }

                    if (superseded) {
                        manager.onSendFailed(pendingStore,
                                new IllegalStateException("\u91cd\u65b0\u89e3\u6790\u7ed3\u679c\u4e0e\u5f53\u524d\u623f\u95f4\u6216\u94fe\u8def\u4e0d\u7b26"),
                                true);
                        break handled;
                    }

                    manager.publishState(nextState);
                    ul1 attemptTask;
                    // At most one attempt task is started per connection. It starts only while the
                    // attempt is current and active, has no pendingAttempt yet, and a supplier
                    // exists.
                    synchronized (manager.lock) {
                        Action0 nextSupplier = manager.currentClient;
                        ConnectionAttempt current = manager.currentConnection;
                        Object attempt = connectionRef.value;
                        if (current == attempt
                                && ((ConnectionAttempt) attempt).active.get()
                                && ((ConnectionAttempt) connectionRef.value).pendingAttempt.get() == null
                                && nextSupplier != null) {
                            AttemptToken handle = new AttemptToken();
                            ((ConnectionAttempt) connectionRef.value).pendingAttempt.set(handle);
                            attemptTask = new ul1(handle, nextSupplier);
                        } else {
                            attemptTask = null;
                        }
                    }

                    if (attemptTask != null) {
                        manager.startMedia((ConnectionAttempt) connectionRef.value,
                                (AttemptToken) attemptTask.d, (Action0) attemptTask.e);
                    }

                    if (((ConnectionAttempt) connectionRef.value).active.get()) {
                        TimedRunner next;
                        try {
                            LanNetwork device = success.device;
                            device.getClass();
                            Registrar registrar = binding.registrar;
                            RegistrationRequest registration = new RegistrationRequest(registrar, device, (byte) 1);
                            next = (TimedRunner) manager.callback.apply(success.endpoint, registration,
                                    new SessionEventHandler(manager, connectionRef, (byte) 0),
                                    new SessionEventHandler(manager, connectionRef, (byte) 1));
                        } catch (Throwable thrown) {
                            manager.onConnectFailed((ConnectionAttempt) connectionRef.value, thrown, null);
                            break handled;
                        }

                        // connect ran outside the lock, so the attempt may have been replaced or
                        // deactivated meanwhile. A connection that was not adopted is closed, and
                        // a failure while closing is only logged.
                        boolean adopted = false;
                        synchronized (manager.lock) {
                            ConnectionAttempt current = manager.currentConnection;
                            Object attempt = connectionRef.value;
                            if (current == attempt && ((ConnectionAttempt) attempt).active.get()) {
                                ((ConnectionAttempt) connectionRef.value).session = next;
                                adopted = true;
                            }
                        }

                        if (!adopted) {
                            try {
                                next.close();
                            } catch (Throwable thrown) {
                                manager.reportError("\u5173\u95ed\u8fdf\u5230\u8fde\u63a5", thrown);
                            }
                        } else {
                            Throwable failure;
                            startFailed: {
                                boolean started;
                                try {
                                    // A start that returns false and a start that throws both end
                                    // in failConnection. The watcher is attached only after a
                                    // successful start.
                                    started = next.start();
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break startFailed;
                                }
                                Object attempt = connectionRef.value;
                                try {
                                    if (!started) {
                                        manager.onConnectFailed((ConnectionAttempt) attempt,
                                                new IllegalStateException("\u5ba2\u673a\u8fde\u63a5\u672a\u80fd\u542f\u52a8"),
                                                null);
                                        break handled;
                                    }
                                    manager.withLiveSession((ConnectionAttempt) attempt, new OptionsUpdate(manager, (byte) 1));
                                    break handled;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                            }
                            manager.onConnectFailed((ConnectionAttempt) connectionRef.value, failure, null);
                        }
                    }
                }
                return hp2.a;
            }
            case 23: {
                ScrollDirection direction = (ScrollDirection) this.first;
                k62 bounds = (le1) this.second;
                SurfaceView surfaceView = (SurfaceView) arg;
                surfaceView.getClass();
                // The size is packed with the width in the high 32 bits and the height in the low
                // 32.
                int width = (int) (((PackedSize) bounds.getValue()).packed >> 32);
                int height = (int) (4294967295L & ((PackedSize) bounds.getValue()).packed);
                ul1 displaySize = Flags.fitSize(direction.mode, width, height);
                // When no fitted size applies, the holder follows the layout size again.
                if (displaySize == null) {
                    surfaceView.getHolder().setSizeFromLayout();
                } else {
                    surfaceView.getHolder().setFixedSize(((Number) displaySize.d).intValue(),
                            ((Number) displaySize.e).intValue());
                }
                return hp2.a;
            }
            case 24:
                return processControlMessage(arg);
            case 25: {
                LineBreaker breakStrategy = (LineBreaker) this.first;
                LineLayout lineLayout = (LineLayout) this.second;
                MeasuredLines measuredBreaks = breakStrategy.measure((Integer) arg);
                int cursor = measuredBreaks.startIndex;
                List spans = (List) measuredBreaks.spans;
                ArrayList offsets = new ArrayList<>(spans.size());
                int size = spans.size();
                int column = 0;
                for (int index = 0; index < size; index++) {
                    int width0 = (int) ((SpanSize) spans.get(index)).size;
                    Integer line = cursor;
                    long offset = lineLayout.measureSpan(column, width0);
                    LineOffset lineOffset = new LineOffset(offset);
                    offsets.add(new ul1(line, lineOffset));
                    cursor++;
                    column += width0;
                }
                return offsets;
            }
            case 26: {
                LineLayout lineLayout = (LineLayout) this.first;
                ItemFactory factory = (ItemFactory) this.second;
                int index = (Integer) arg;
                LineBreaker breakStrategy0 = (LineBreaker) lineLayout.spanLookup;
                int count = breakStrategy0.lineCount;
                int span = breakStrategy0.spanOf(index);
                // Each item is placed from column 0 with its own span width.
                return factory.create(index, lineLayout.measureSpan(0, span), 0, span, factory.defaults);
            }
            case 27: {
                RetainedScope target = (RetainedScope) this.first;
                Object value = this.second;
                EffectScope effectScope = (EffectScope) arg;
                // The value stays retained until the returned disposer runs.
                target.retained.retain(value);
                EffectDisposer wh1 = new EffectDisposer(target, value, (byte) 7);
                return wh1;
            }
            case 28: {
                ScopeRegistry scopeEntry = (ScopeRegistry) this.first;
                RetainedValue retainedValue = (RetainedValue) this.second;
                Map store = (Map) arg;
                RetainedScope scope0 = new RetainedScope(scopeEntry, store, retainedValue);
                return scope0;
            }
            default: {
                ValueSupplier supplier = (ValueSupplier) this.first;
                le1 state = (le1) this.second;
                Throwable throwable = (Throwable) arg;
                // The state is cleared before the supplier runs, so anything it reads sees null.
                state.setValue(null);
                supplier.get();
                return hp2.a;
            }
        }
    }
}
