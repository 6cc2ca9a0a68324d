/*
 * Each public entry point (connect, poll, requestClose, configureHost) first runs tick to advance
 * the clock, expire sessions and send heartbeats, then appends its own events to a fresh list and
 * passes that list to buildResult. buildResult adds a SnapshotEvent only when the room's visible
 * state has changed. Session state lives in TaskBuilder objects keyed by ConnectionId in sessions,
 * and the seats of departed sessions are remembered by session UUID in recentSessions. Fields are
 * mutated without locking, and checkOwnerThread records the first calling thread. Once closeRoom
 * runs, tick returns false and the public methods only report results.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * 房主状态机：管理连接会话、心跳与超时检测，并生成房间快照与待发送事件。
 */
public final class RoomManager {

    public final UUID roomId;
    /**
     * Live connections in insertion order; a null trigger marks a session still in its handshake,
     * and a non-null trigger marks a joined one.
     */
    public final LinkedHashMap sessions;
    /**
     * Seat indexes of departed sessions keyed by session UUID, oldest first, capped at 32 entries,
     * each dropped 30000 ms after departure.
     */
    public final LinkedHashMap recentSessions;
    /**
     * Last snapshot reported; buildResult compares against it to decide whether to emit a
     * SnapshotEvent.
     */
    public RoomSnapshot lastSnapshot;
    /**
     * Set by the first checkOwnerThread call; later calls from other threads only log a warning
     * and leave it unchanged.
     */
    public Thread ownerThread;
    public boolean closed;
    public String closeReason;
    /**
     * Configured host system code; null makes createStatus report no seats and stops grantInput
     * from issuing leases.
     */
    public Integer hostType;
    public UUID hostToken;
    /**
     * Either null or a 64-character lowercase hex string, as checked by configureHost.
     */
    public String digest;
    /**
     * Bit i set means seat i may be used; configureHost limits it to the low roomSeats bits.
     */
    public int seatMask;
    /**
     * Last connection id handed out; connect increments before use, so the first id is 1.
     */
    public long nextConnectionId;
    public long lastTick;
    /**
     * Null until the first valid tick, which only records the time and sends no pings.
     */
    public Long lastPingTime;
    /**
     * Last lease number issued; grantInput increments before use, so the first lease is 1.
     */
    public long nextInputGrant;

    public RoomManager(UUID roomId) {
        this.roomId = roomId;
        sessions = new LinkedHashMap<>();
        recentSessions = new LinkedHashMap<>();
        // Seeds the baseline, so a later buildResult emits a SnapshotEvent only if something has
        // changed since construction.
        lastSnapshot = snapshot();
    }

    /**
     * Emits a ReleaseSeatEvent only when the session holds a lease, then clears both the lease and
     * maxAttempts, so a repeated call emits nothing.
     */
    public static void releaseSeat(TaskBuilder session, ArrayList transfer) {
        LanHostInputLease lease = session.stateData;
        if (lease != null) {
            transfer.add(new ReleaseSeatEvent(lease));
        }
        session.stateData = null;
        session.maxAttempts = null;
    }

    /**
     * Returns an acceptance with a null id and a reason when the room is closed, too many
     * handshakes are pending, or ids have run out; otherwise it registers a new session built with
     * now.
     */
    public final LanHostAcceptance connect(long now) {
        ArrayList transfer = new ArrayList<>();
        boolean openLan = tick(now, transfer);

        if (!openLan) {
            return new LanHostAcceptance(null, buildResult(transfer), "房主已停止");
        }

        // 统计尚未完成握手的连接
        int count = 0;
        for (Object value : sessions.values()) {
            TaskBuilder session = (TaskBuilder) value;

            if (session.trigger == null) {
                count++;

                // The counter can only go negative by wrapping past Integer.MAX_VALUE, which is
                // treated as an overflow error.
                if (count < 0) {
                    BoundsUtils.throwOverflow();
                    throw null;
                }
            }
        }

        // At most eight sessions may be mid-handshake at once; a ninth connect is rejected while
        // they remain.
        if (count >= 8) {
            return new LanHostAcceptance(null, buildResult(transfer), "未握手连接已达上限");
        } else {
            long nextId = nextConnectionId;

            // When the id counter is exhausted, the whole room closes without ROOM_CLOSED messages
            // instead of reusing an id.
            if (nextId == Long.MAX_VALUE) {
                closeRoom("连接标识耗尽", transfer, false);
                return new LanHostAcceptance(null, buildResult(transfer), "连接标识耗尽");
            } else {
                // Increment first, then use the new value, so ids run 1, 2, 3 and never repeat.
                nextConnectionId = nextId + 1L;
                ConnectionId newSession = new ConnectionId(nextConnectionId);
                TaskBuilder newTransient = new TaskBuilder(newSession, now);
                sessions.put(newSession, newTransient);
                return new LanHostAcceptance(newSession, buildResult(transfer), null);
            }
        }
    }

    /**
     * Returns false when the room is already closed or the clock is invalid; otherwise true, even
     * if it closed some sessions.
     */
    public final boolean tick(long tick, ArrayList transfer) {
        checkOwnerThread();

        if (closed) {
            return false;
        }

        // The clock must be non-negative and must never run backwards, though equal values pass:
        // with lastTick 5000, a tick of 5000 or 6000 is accepted, but 4999 closes the room.
        if (tick >= 0L && tick >= lastTick) {
            lastTick = tick;
            Iterator iterator = recentSessions.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                RememberedSeat remembered = (RememberedSeat) entry.getValue();

                // Example: a seat remembered at 10000 is forgotten on any tick of 40000 or later.
                if (tick - remembered.departedAt >= 30000L) {
                    iterator.remove();
                }
            }

            // Iterates a copy because closeConnection removes entries from sessions and may
            // broadcast to the others mid-loop.
            for (Object value : CollectionUtils.copyOf((Iterable) sessions.values())) {
                TaskBuilder session = (TaskBuilder) value;
                ContentFactory seat = session.trigger;

                // An unseated session has 5000 ms, counted from its timeoutMillis, to finish its
                // handshake.
                if (seat == null && tick - session.timeoutMillis >= 5000L) {
                    closeConnection(session, "握手超时", transfer, null);
                    continue;
                }

                // A joined session is dropped once more than 6000 ms have passed since its
                // endTime; exactly 6000 ms is still allowed.
                if (seat != null && tick - session.endTime > 6000L) {
                    closeConnection(session, "客机失联", transfer, null);
                }
            }

            Long lastPing = lastPingTime;

            if (lastPing == null) {
                lastPingTime = tick;
                return true;
            }

            // Pings go out at most every 2000 ms: with lastPing 1000, a tick of 2999 sends
            // nothing, while 3000 sends pings and restarts the interval.
            if (tick - lastPing >= 2000L) {
                lastPingTime = tick;

                for (Object value : sessions.values()) {
                    TaskBuilder session = (TaskBuilder) value;
                    // Every session, joined or not, gets a ping and has its deadline set to this
                    // tick.
                    session.deadline = tick;
                    ConnectionId id = session.session;
                    Integer attempts = session.attempts;
                    int count = attempts != null ? attempts.intValue() : 0;

                    // 心跳负载：当前时钟 + 截断到无符号短整型范围的计数
                    byte[] data = ByteBuffer.allocate(10).putLong(tick).putShort((short) MathUtils.clamp(count, 0, 65535)).array();
                    // Example: an attempts value of 70000 is sent as 65535, and a null attempts
                    // value is sent as 0.
                    LanMessage message = new LanMessage(PacketType.PING, data);
                    transfer.add(new OutgoingFrame(id, message));
                }
            }

            return true;
        }

        // A negative or backward clock closes the room without ROOM_CLOSED messages.
        closeRoom("单调时钟非法", transfer, false);
        return false;
    }

    /**
     * Sends the same status bytes to every joined session, refreshes the identity context of those
     * with a parentId, and ends the batch with at most one EndOfBatchEvent.
     */
    public final void broadcastSessions(ArrayList transfer) {
        LanHostStatusHolder status = createStatus();

        // Iterates a copy because sendContext can close a connection, which removes it from
        // sessions.
        for (Object value : CollectionUtils.copyOf((Iterable) sessions.values())) {
            TaskBuilder session = (TaskBuilder) value;

            if (session.trigger != null) {
                transfer.add(new OutgoingFrame(session.session, new LanMessage(PacketType.SESSION_CHANGED, status.toBytes())));

                if (session.parentId != null) {
                    sendContext(session, transfer, false);
                }
            }
        }
        EndOfBatchEvent end = EndOfBatchEvent.INSTANCE;

        // Nested calls, such as a broadcast inside configureHost, share one list, so the end
        // marker is added only if it is absent.
        if (!transfer.contains(end)) {
            transfer.add(end);
        }
    }

    public final void checkOwnerThread() {
        Thread current = Thread.currentThread();
        Thread owner = ownerThread;

        // A foreign thread only logs a warning; the caller carries on, and the recorded owner
        // stays the same.
        if (owner != null && owner != current) {
            Logger.warn("房主状态机必须固定在同一 owner 线程");
            return;
        }
        ownerThread = current;
    }

    public final void closeConnection(TaskBuilder session, String reason, ArrayList transfer, LanMessage payload) {
        ConnectionId id = session.session;

        // Acts only if this exact session object is still registered under its id, so a second
        // close of the same session emits nothing.
        if (sessions.remove(id) == session) {
            releaseSeat(session, transfer);
            ContentFactory seat = session.trigger;
            HostSeat hostSeat;
            if (seat instanceof HostSeat) {
                hostSeat = (HostSeat) seat;
            } else {
                hostSeat = null;
            }
            Integer index = null;
            if (hostSeat != null) {
                index = hostSeat.index;
            }

            if (index != null) {
                // Only sessions in a HostSeat with a known session UUID are remembered, stamped
                // with lastTick rather than a fresh clock reading.
                UUID sessionId = session.sessionId;

                if (sessionId != null) {
                    // 记住离开的座位，重新插入以保持最近离开者在末尾
                    LinkedHashMap recent = recentSessions;
                    Modifiers.ensureMutable(recent).remove(sessionId);
                    recent.put(sessionId, new RememberedSeat(lastTick, index.intValue()));

                    // Beyond 32 remembered entries, the oldest one (first in insertion order) is
                    // dropped.
                    if (recent.size() > 32) {
                        recent.remove(CollectionUtils.firstOf((Iterable) recent.keySet()));
                    }
                }
            }

            // payload may be null, in which case the close carries no message.
            transfer.add(new CloseEvent(id, reason, payload));

            // Closing a joined session triggers a status broadcast to the remaining joined
            // sessions; an unseated one leaves without a broadcast.
            if (session.trigger != null) {
                broadcastSessions(transfer);
            }
        }
    }

    /**
     * The snapshot event, when present, comes after all other events, and the returned list is
     * read-only.
     */
    public final List buildResult(ArrayList transfer) {
        RoomSnapshot current = snapshot();

        if (!current.equals(lastSnapshot)) {
            lastSnapshot = current;
            transfer.add(new SnapshotEvent(current));
        }

        return Collections.unmodifiableList(CollectionUtils.copyOf((Iterable) transfer));
    }

    public final boolean grantInput(TaskBuilder session, ArrayList transfer) {
        // Only a session in a HostSeat with no current lease, while a host type is set, receives a
        // lease; otherwise the method does nothing and returns true.
        if (hostType != null && session.stateData == null) {
            ContentFactory seat = session.trigger;
            HostSeat hostSeat;
            if (seat instanceof HostSeat) {
                hostSeat = (HostSeat) seat;
            } else {
                hostSeat = null;
            }

            if (hostSeat != null) {
                int index = hostSeat.index;
                long grant = nextInputGrant;

                // Running out of lease numbers closes the room and returns false, which tells
                // callers to stop processing.
                if (grant == Long.MAX_VALUE) {
                    closeRoom("输入授权标识耗尽", transfer, false);
                    return false;
                }

                nextInputGrant = grant + 1L;
                LanHostInputLease lease = new LanHostInputLease(roomId, nextInputGrant, session.session, index);
                session.stateData = lease;
                session.maxAttempts = null;
                transfer.add(new GrantInput(lease));
            }
        }

        return true;
    }

    /**
     * Sends an identity message to a joined session that has a parentId: CAPABILITY_SELECTION
     * carrying the session's total as a 4-byte field when selection is true, otherwise
     * CONTEXT_CHANGED.
     */
    public final void sendContext(TaskBuilder session, ArrayList transfer, boolean selection) {
        UUID contextId = session.parentId;

        if (contextId == null) {
            return;
        }

        ContentFactory seat = session.trigger;

        if (seat == null) {
            return;
        }

        String seatDigest = digest;
        int flags = session.total;
        Integer selected = null;

        // Bit 0 of total decides whether the session is given the room digest; without it, the
        // context carries none.
        if ((flags & 1) == 0) {
            seatDigest = null;
        }

        LanIdentityContext context = session.queue;

        // The stored context is reused unless the host token, system, seat or visible digest has
        // changed since it was built; any change yields a new random token and the revision plus
        // one, starting at 1.
        if (context == null || !Intrinsics.areEqual(session.requestId, hostToken) || !Intrinsics.areEqual(context.system, hostType) || !Intrinsics.areEqual(context.seat, seat) || !Intrinsics.areEqual(context.digest, seatDigest)) {
            long revision;

            if (context != null) {
                revision = context.revision;
            } else {
                revision = 0L;
            }

            // A stored revision of -1 closes the connection instead of producing a new context.
            if (revision == -1L) {
                closeConnection(session, "身份修订耗尽", transfer, null);
                return;
            }

            context = new LanIdentityContext(UUID.randomUUID(), revision + 1L, hostType, seat, seatDigest);
            session.queue = context;
            session.requestId = hostToken;
        }

        PacketType type = selection ? PacketType.CAPABILITY_SELECTION : PacketType.CONTEXT_CHANGED;

        ConnectionId id = session.session;
        Integer total = session.total;

        if (selection) {
            selected = total;
        }

        // 头部：版本号、上下文 UUID，选择能力时附带能力位
        ByteBuffer header = ByteBuffer.allocate(selected == null ? 18 : 22);
        // Header: a 2-byte version 1, then the context UUID as two big-endian longs, 18 bytes in
        // all, plus 4 bytes when the capability field is present.
        header.putShort((short) 1);
        header.putLong(contextId.getMostSignificantBits());
        header.putLong(contextId.getLeastSignificantBits());

        if (selected != null) {
            header.putInt(selected.intValue());
        }

        byte[] headerBytes = header.array();
        String contextDigest = context.digest;

        // 身份体：令牌、修订号、机型、座位、标志位与 32 字节摘要
        ByteBuffer body = ByteBuffer.allocate(63);
        UUID token = context.token;
        // The 63-byte body holds 16 token bytes, an 8-byte revision, 1 system byte, 2 seat bytes,
        // 4 flag bytes and 32 digest bytes.
        body.putLong(token.getMostSignificantBits());
        body.putLong(token.getLeastSignificantBits());
        body.putLong(context.revision);
        Integer system = context.system;
        // A null system is written as 255.
        body.put((byte) (system != null ? system.intValue() : 255));
        ContentFactory contextSeat = context.seat;
        // A HostSeat is written as 1 followed by its index; any other seat is written as 0 and -1.
        body.put(contextSeat instanceof HostSeat ? new byte[]{1, (byte) ((HostSeat) contextSeat).index} : new byte[]{0, -1});
        body.put((byte) -1);
        body.put((byte) 0);
        body.put((byte) 0);
        body.put(contextDigest == null ? (byte) 0 : (byte) 1);
        byte[] digestBytes;

        // The 64-character digest is cut into two-character pieces, each parsed as hex, so "ff"
        // becomes 255 and is stored as byte -1, giving exactly the 32 bytes the body reserves.
        if (contextDigest != null) {
            StateFactory.checkRange(2, 2);
            int length = contextDigest.length();
            ArrayList chunks = new ArrayList<>(length / 2 + (length % 2 == 0 ? 0 : 1));
            int next;

            for (int start = 0; start >= 0 && start < length; start = next) {
                next = start + 2;
                // The last piece is clipped at the string end, so an odd length would leave a
                // one-character final piece.
                CharSequence chunk = contextDigest.subSequence(start, next >= 0 && next <= length ? next : length);
                chunks.add(chunk.toString());
            }

            ArrayList bytes = new ArrayList<>(CollectionSizes.sizeOf(chunks));
            int size = chunks.size();
            int index = 0;

            while (index < size) {
                String hex = (String) chunks.get(index);
                index++;
                ContentFactory.checkRadix(16);
                bytes.add(Byte.valueOf((byte) Integer.parseInt(hex, 16)));
            }

            digestBytes = CollectionUtils.toByteArray(bytes);
        } else {
            // Without a digest, the slot holds 32 zero bytes and the flag byte above is 0.
            digestBytes = new byte[32];
        }

        body.put(digestBytes);

        byte[] bodyBytes = body.array();
        // Grows the header array to hold the body and copies the body in after it, giving 81
        // bytes, or 85 with the capability field.
        byte[] payload = Arrays.copyOf(headerBytes, headerBytes.length + bodyBytes.length);
        System.arraycopy(bodyBytes, 0, payload, headerBytes.length, bodyBytes.length);

        LanMessage message = new LanMessage(type, payload);

        transfer.add(new OutgoingFrame(id, message));
    }

    public final LanHostStatusHolder createStatus() {
        Integer type = hostType;

        // With no host type, the status reports a seat count of 0 and the fixed value 14 in place
        // of the mask; otherwise the count is the number of allowed seats (mask 0b1011 gives 3).
        // The last argument is the mask of occupied seats.
        return new LanHostStatusHolder(type, type == null ? 0 : Integer.bitCount(seatMask), hostType == null ? 14 : seatMask, computeSeatMask());
    }

    /**
     * Closes every session with the same reason and releases its lease, attaching an empty
     * ROOM_CLOSED message only when payload is true; no status broadcast follows, and both maps
     * are emptied.
     */
    public final void closeRoom(String reason, ArrayList transfer, boolean payload) {
        closed = true;
        closeReason = reason;

        for (Object next : sessions.values()) {
            TaskBuilder session = (TaskBuilder) next;
            releaseSeat(session, transfer);
            ConnectionId id = session.session;

            LanMessage message;
            if (payload) {
                byte[] data = new byte[0];
                PacketType type = PacketType.ROOM_CLOSED;
                message = new LanMessage(type, data);
            } else {
                message = null;
            }

            transfer.add(new CloseEvent(id, reason, message));
        }

        sessions.clear();
        recentSessions.clear();
    }

    /**
     * Counts unseated sessions and lists joined ones in a fixed sort order; every joined session
     * must already have a sessionId, or requireNonNull throws.
     */
    public final RoomSnapshot snapshot() {
        boolean isClosed = closed;
        String reason = this.closeReason;
        int pending = 0;

        for (Object value : sessions.values()) {
            TaskBuilder session = (TaskBuilder) value;

            if (session.trigger == null) {
                pending++;

                if (pending < 0) {
                    BoundsUtils.throwOverflow();
                    throw null;
                }
            }
        }

        LanHostStatusHolder state = createStatus();
        ArrayList joined = new ArrayList<>();

        for (Object value : sessions.values()) {
            if (((TaskBuilder) value).trigger != null) {
                joined.add(value);
            }
        }

        Iterable ordered = CollectionUtils.sortedWith(joined, LayoutNodeUtils.compareBy(new SeatKey((byte) 27), new SeatKey((byte) 28), new SeatKey((byte) 29)));
        ArrayList infos = new ArrayList<>(CollectionSizes.sizeOf(ordered));

        for (Object value : ordered) {
            TaskBuilder session = (TaskBuilder) value;
            infos.add(new SessionInfo(session.session, Objects.requireNonNull(session.sessionId), session.label, Objects.requireNonNull(session.trigger), session.policy, session.attempts));
        }

        List sessionInfos = Collections.unmodifiableList(infos);

        return new RoomSnapshot(isClosed, reason, pending, state, sessionInfos);
    }

    public final List requestClose(long now) {
        ArrayList event = new ArrayList<>();

        // Closes the room with ROOM_CLOSED messages only if tick leaves it open; an already closed
        // room just returns the collected result.
        if (tick(now, event)) {
            closeRoom("房主主动关房", event, true);
        }

        return buildResult(event);
    }

    public final int computeSeatMask() {
        int mask = 0;

        for (Object value : sessions.values()) {
            ContentFactory seat = ((TaskBuilder) value).trigger;
            HostSeat hostSeat;

            if (seat instanceof HostSeat) {
                hostSeat = (HostSeat) seat;
            } else {
                hostSeat = null;
            }

            if (hostSeat != null) {
                // Example: sessions in seats 0 and 2 give 0b101, which is 5.
                mask |= 1 << hostSeat.index;
            }
        }

        return mask;
    }

    public final List poll(long now) {
        ArrayList event = new ArrayList<>();
        // The boolean from tick is ignored, but the result still carries any close events and any
        // snapshot change.
        tick(now, event);
        return buildResult(event);
    }

    /**
     * 配置房主类型，并重新分配座位。
     */
    public final List configureHost(int roomSeats, int gameTypes, long now, Integer system, String gameDigest, UUID token) {
        // Every argument is checked before tick runs, so a rejected call returns null without
        // advancing the clock or changing state.
        int expectedSeats;

        // Each system code fixes a seat count: null gives 0, codes 0 and 5 give 2, code 1 gives 4,
        // codes 2 to 4 give 1; any other code is rejected.
        if (system == null) {
            expectedSeats = 0;
        } else if (system.intValue() == 0 || system.intValue() == 5) {
            expectedSeats = 2;
        } else if (system.intValue() == 1) {
            expectedSeats = 4;
        } else if (system.intValue() == 2 || system.intValue() == 3 || system.intValue() == 4) {
            expectedSeats = 1;
        } else {
            Logger.error("未知房主机型");
            return null;
        }

        if (roomSeats == expectedSeats) {
            if (gameDigest != null) {
                // A digest is allowed only with a real system and must be exactly 64 characters
                // long.
                if (system == null || gameDigest.length() != 64) {
                    Logger.error("游戏摘要必须来自真实机型的SHA256");
                    return null;
                }

                // 只接受小写十六进制字符
                for (int index = 0; index < gameDigest.length(); index++) {
                    char c = gameDigest.charAt(index);

                    if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                        Logger.error("游戏摘要必须来自真实机型的SHA256");
                        return null;
                    }
                }
            }

            ArrayList transfer = new ArrayList<>();

            // A closed room or a bad clock ends the call with only the events from tick.
            if (!tick(now, transfer)) {
                return buildResult(transfer);
            } else {
                // Every lease is released first, so after reconfiguring, each seated session
                // receives a fresh lease number.
                for (Object value : sessions.values()) {
                    releaseSeat((TaskBuilder) value, transfer);
                }

                hostType = system;

                // No system means no token; a system without a supplied token gets a random one.
                if (system == null) {
                    token = null;
                } else if (token == null) {
                    token = UUID.randomUUID();
                }

                hostToken = token;
                this.digest = gameDigest;
                // Keeps only the low roomSeats bits of gameTypes: roomSeats 2 with gameTypes 0b111
                // gives 0b011.
                seatMask = (1 << roomSeats) - 1 & gameTypes;

                if (hostType != null) {
                    ArrayList seated = new ArrayList<>();

                    for (Object value : sessions.values()) {
                        if (((TaskBuilder) value).trigger instanceof HostSeat) {
                            seated.add(value);
                        }
                    }

                    // 释放不在新座位掩码内的座位
                    int size = seated.size();

                    for (int index = 0; index < size; index++) {
                        TaskBuilder session = (TaskBuilder) seated.get(index);
                        ContentFactory seat = session.trigger;

                        // A seat whose bit has left the mask is swapped for EmptySeat, and the
                        // session is sent SEAT_CHANGED.
                        if ((1 << ((HostSeat) seat).index & seatMask) == 0) {
                            session.trigger = EmptySeat.INSTANCE;
                            sendSeatChanged(session, transfer);
                        }
                    }

                    // 按优先顺序把空座位的会话安排回其期望座位
                    int occupiedSeats = computeSeatMask();

                    for (Object value : CollectionUtils.sortedWith((Iterable) sessions.values(), LayoutNodeUtils.compareBy(new PathIconFactory((byte) 0), new PathIconFactory((byte) 1)))) {
                        TaskBuilder session = (TaskBuilder) value;
                        Integer preferred = session.priority;

                        if (preferred != null) {
                            int seatIndex = preferred.intValue();

                            if (Intrinsics.areEqual(session.trigger, EmptySeat.INSTANCE)) {
                                int bit = 1 << seatIndex;

                                // A preferred seat is taken only if the new mask allows it and
                                // nobody holds it yet; recording it in occupiedSeats stops two
                                // sessions from claiming the same seat in one pass.
                                if ((seatMask & bit) != 0 && (occupiedSeats & bit) == 0) {
                                    session.trigger = new HostSeat(seatIndex);
                                    occupiedSeats |= bit;
                                    sendSeatChanged(session, transfer);
                                }
                            }
                        }
                    }

                    // Iterates a copy, since a failed grant closes the room and clears sessions.
                    for (Object value : CollectionUtils.copyOf((Iterable) sessions.values())) {
                        TaskBuilder session = (TaskBuilder) value;

                        // Stops at the first failed grant and returns what has been collected,
                        // since the room is then closed.
                        if (session.trigger instanceof HostSeat && !grantInput(session, transfer)) {
                            return buildResult(transfer);
                        }
                    }
                }

                // The broadcast also runs with no host type, so every joined session receives the
                // new status.
                broadcastSessions(transfer);

                EndOfBatchEvent end = EndOfBatchEvent.INSTANCE;

                if (!transfer.contains(end)) {
                    transfer.add(end);
                }

                return buildResult(transfer);
            }
        } else {
            // roomSeats must equal the count implied by the system code; a mismatch logs an error
            // and returns null.
            Logger.error("房主机型与容量不匹配");
            return null;
        }
    }

    public static void sendSeatChanged(TaskBuilder session, ArrayList transfer) {
        ConnectionId id = session.session;
        ContentFactory seat = session.trigger;

        // Uses the seat's own byte form, so trigger must be non-null here.
        byte[] data = seat.toBytes();
        PacketType type = PacketType.SEAT_CHANGED;
        LanMessage message = new LanMessage(type, data);

        transfer.add(new OutgoingFrame(id, message));
    }
}
