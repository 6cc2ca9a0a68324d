/*
 * Runs the host side of a LAN room: run() opens the listening endpoint, passes its host and port
 * to transport, then loops selecting over peer sockets, accepting peers, reading their control
 * bytes and writing their outboxes. Room logic lives in RoomManager, and its effect lists go to
 * dispatch, which queues encoded packets on a peer's Outbox, closes peers, or forwards events
 * through outbound stamped with currentEpoch. Media is taken from frameQueue and pendingFrame
 * under lock and fanned out by flushFrames to peers whose capability selection wants that kind.
 * The first error is kept in firstError and stops the loop, is handed to errorSink after teardown,
 * and then doneLatch opens.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class RoomConnection {
    public final UUID roomId;
    public final TaskDispatcher server;
    public final FrameSink outbound;
    public final ActionCallback2 transport;
    // 错误输出函数
    public final ValueTransform errorSink;
    /**
     * Guards pendingTasks, frameQueue, pendingFrame, the pending and last counters, epoch and
     * needsClose; run calls reset only while holding it.
     */
    public final Object lock = new Object();
    /**
     * Cleared by reportError, by a closed SnapshotEvent and when run ends; the loops and callbacks
     * check it to stop early.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Holds only the first SessionError reported; reportError drops later ones.
     */
    public final AtomicReference firstError = new AtomicReference(null);
    /**
     * Opened once, in run's last finally block, after errorSink has been given the first error.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    /**
     * Base for elapsedMs; clockMs holds the last millisecond value it returned and is the time
     * failPeer and teardown use.
     */
    public final long startNanos;
    public long clockMs;
    /**
     * Configuration tasks for the worker; run copies and clears them under lock each round.
     */
    public final ArrayDeque pendingTasks = new ArrayDeque();
    /**
     * Frames waiting for flushFrames; pendingFrame is appended after them so it goes out last.
     */
    public final ArrayDeque frameQueue = new ArrayDeque();
    public MediaPacket pendingFrame;
    public int pendingCount;
    public int pendingSize;
    /**
     * Compared with currentEpoch under lock: while they differ, flushFrames leaves the queue alone
     * and flushWrite writes nothing while running.
     */
    public long epoch;
    public int lastCount;
    public int lastSize;
    public boolean idle = true;
    public boolean ready;
    public boolean needsClose;
    public volatile Thread workerThread;
    /**
     * Set from each PendingTask in run and stamped on every envelope that send emits.
     */
    public long currentEpoch;
    public final RoomManager roomState;
    /**
     * Connection id to PeerSession in accept order; loops iterate over a copy because closePeer
     * and failPeer remove entries during iteration.
     */
    public final LinkedHashMap peers;
    /**
     * Throwable raised by an outbound, transport or errorSink callback, matched by identity so
     * readControl rethrows it instead of failing one peer and run reports it as a callback
     * failure.
     */
    public Throwable fatalError;

    public RoomConnection(UUID roomId, TaskDispatcher server, FrameSink outbound, HostTransport transport, FrameSink errorSink) {
        this.roomId = roomId;
        this.server = server;
        this.outbound = outbound;
        this.transport = transport;
        this.errorSink = errorSink;
        roomState = new RoomManager(roomId);
        peers = new LinkedHashMap();
        startNanos = System.nanoTime();
    }

    /**
     * Drops undelivered frames and counters; run calls it under lock during teardown so media
     * queued before shutdown is discarded.
     */
    public final void reset() {
        frameQueue.clear();
        pendingFrame = null;
        pendingCount = 0;
        pendingSize = 0;
        idle = true;
        ready = false;
        needsClose = false;
    }

    /**
     * Applies RoomManager effects in order. With reportErrors false any exception propagates to
     * the caller and ends run's loop; with true, as in teardown, each failure is recorded through
     * reportError and the remaining events still run.
     */
    public final void dispatch(long now, List events, boolean reportErrors) {
        for (Object _item : events) {
            RoomEvent event = (RoomEvent) _item;
            try {
                if (event instanceof SendPacketEvent) {
                    // Packets for unknown peers or peers already closing are discarded without
                    // error.
                    PeerSession peer = (PeerSession) peers.get(((SendPacketEvent) event).peerId);
                    if (peer != null) {
                        if (peer.closedEpoch != null) {
                            peer = null;
                        }
                        if (peer != null) {
                            enqueueFrame(peer, FrameCodec.encode(((SendPacketEvent) event).packet.kind, ((SendPacketEvent) event).packet.payload), now);
                        }
                    }
                } else if (event instanceof CloseEvent) {
                    PeerSession peer = (PeerSession) peers.get(((CloseEvent) event).peerId);
                    if (peer != null) {
                        // A CloseEvent is applied once; a later one for a peer already closing is
                        // ignored.
                        if (!(peer.closedEpoch != null)) {
                            peer.closedEpoch = now;
                            peer.closeReason = ((CloseEvent) event).reason;
                            // The peer is only marked here. With a final packet it stays in peers
                            // so the packet can be written, and expirePeers removes it once its
                            // outbox has nothing pending or 250 ms pass; without one it is closed
                            // at once.
                            peer.outbox.flush(now);
                            if (((CloseEvent) event).finalPacket != null) {
                                enqueueFrame(peer, FrameCodec.encode(((CloseEvent) event).finalPacket.kind, ((CloseEvent) event).finalPacket.payload), now);
                            } else {
                                closePeer(peer);
                            }
                        }
                    }
                } else {
                    // Input grants and playback state are forwarded only while running; every
                    // other event is forwarded regardless, and a SnapshotEvent whose state is
                    // closed also stops the loop.
                    if (!(event instanceof GrantInput || event instanceof PlaybackStateEvent)) {
                        if (event instanceof SnapshotEvent && ((SnapshotEvent) event).state.closed) {
                            running.set(false);
                        }
                        send(event);
                    } else if (running.get()) {
                        send(event);
                    }
                }
            } catch (Throwable error) {
                if (!reportErrors) {
                    throw error;
                }
                reportError(new SessionError("清理事件回调异常", error, 4));
            }
        }
    }

    /**
     * A failing outbound call is stored in fatalError before rethrowing, so callers further up can
     * tell a callback failure from an IO failure by identity.
     */
    public final void send(RoomEvent event) {
        try {
            outbound.accept(new EventEnvelope(currentEpoch, event));
        } catch (Throwable error) {
            fatalError = error;
            throw error;
        }
    }

    /**
     * Removal from peers decides, so a second call for the same id returns without closing the
     * connection again. A close failure is reported, which also stops the loop.
     */
    public final void closePeer(PeerSession peer) {
        ConnectionId id = peer.connectionId;
        if (peers.remove(id) == null) {
            return;
        }
        try {
            peer.connection.close();
        } catch (Throwable error) {
            reportError(new SessionError("关闭peer异常", error, id));
        }
    }

    /**
     * Tears a peer down after an error. When the peer was not already closing, RoomManager is told
     * so it can drop the member, and the resulting effects are dispatched with errors propagating.
     * A closeReason from an earlier CloseEvent replaces message in the error passed to errorSink.
     */
    public final void failPeer(PeerSession peer, String message, Throwable cause) {
        ConnectionId id = peer.connectionId;
        if (!peers.containsKey(id)) {
            return;
        }
        // A peer already marked by a CloseEvent was closed by room logic, so RoomManager gets no
        // second notification.
        boolean preMarked = peer.closedEpoch != null;
        // Closing first removes the peer, so SendPacketEvents for it in the effects dispatched
        // below find nothing to queue.
        closePeer(peer);
        if (!preMarked) {
            long now = clockMs;
            RoomManager session = roomState;
            session.checkOwnerThread();
            LinkedHashMap members = session.sessions;
            List effects;
            if (!members.containsKey(id)) {
                effects = EmptyLists.INSTANCE;
            } else {
                ArrayList list = new ArrayList();
                // closeConnection runs only when tick returns true and the member is still
                // present; the collected effects become the result either way.
                if (session.tick(now, list)) {
                    TaskBuilder member = (TaskBuilder) members.get(id);
                    if (member != null) {
                        session.closeConnection(member, "连接已关闭", list, null);
                    }
                }
                effects = session.buildResult(list);
            }
            dispatch(clockMs, effects, false);
        }
        try {
            String closeMessage = peer.closeReason;
            if (closeMessage == null) {
                closeMessage = message;
            }
            errorSink.accept(new SessionError(closeMessage, cause, id));
        } catch (Throwable error) {
            fatalError = error;
            throw error;
        }
    }

    /**
     * compareAndSet keeps the first error; the loop retries only if the slot reads null after a
     * failed swap and stops as soon as another error is seen. Every report stops the loop.
     */
    public final void reportError(SessionError error) {
        AtomicReference ref = firstError;
        while (!ref.compareAndSet(null, error)) {
            Object prev = ref.get();
            if (prev == null) {
                continue;
            }
            break;
        }
        running.set(false);
    }

    public final SessionError getError() {
        return (SessionError) firstError.get();
    }

    /**
     * Milliseconds since construction, e.g. 2,500,000,000 ns elapsed gives 2500. A value below
     * clockMs logs a warning and returns 0 without moving clockMs back.
     */
    public final long elapsedMs() {
        long now = (System.nanoTime() - startNanos) / 1000000L;
        if (now < clockMs) {
            DebugLog.warn("房主单调时钟倒退");
            return 0L;
        }
        clockMs = now;
        return now;
    }

    public final void expirePeers(long now) {
        Collection collection = peers.values();
        // A copy of the peers is walked because failPeer and closePeer remove entries.
        for (Object _item : CollectionUtils.toList((Iterable) collection)) {
            PeerSession peer = (PeerSession) _item;
            peer.outbox.checkOwner();
            peer.outbox.checkTimeout(now);
            // Any error left on the outbox after checkTimeout fails the peer and skips the close
            // check.
            OutboxError outboxError = peer.outbox.error;
            if (outboxError != null) {
                failPeer(peer, "发送截止或队列失败: " + outboxError, null);
                continue;
            }
            Number closedAt = peer.closedEpoch;
            if (closedAt != null) {
                // A closing peer is removed 250 ms after closedEpoch, or sooner once nothing is
                // pending; marked at 1000 and checked at 1250 it is removed regardless.
                boolean expired = now - closedAt.longValue() >= 250L;
                if (!expired) {
                    expired = !peer.outbox.hasPending();
                }
                if (expired) {
                    closePeer(peer);
                }
            }
        }
    }

    /**
     * Queues one packet under per-kind limits that share an 8,388,608-byte total budget. Video
     * keeps a single slot, audio a bounded FIFO that sheds its oldest chunks, and other packets a
     * control FIFO of at most 64 packets and 65,536 bytes that may evict media. A set wake flag
     * sends an EndOfBatchEvent.
     */
    public final void enqueueFrame(PeerSession peer, MediaPacket packet, long now) {
        Outbox outbox = peer.outbox;
        ArrayDeque audio = outbox.pending;
        int packetCount = packet.count;
        boolean packetKeyframe = packet.keyframe;
        byte[] packetData = packet.data;
        outbox.checkOwner();
        // When checkTimeout reports the outbox not open, the packet is refused without touching
        // any queue.
        boolean open = outbox.checkTimeout(now);
        boolean wake = false;
        EnqueueResult result;
        if (!open) {
            result = new EnqueueResult(false, false);
        } else {
            PacketType kind = packet.kind;
            if (kind == PacketType.VIDEO_FRAME) {
                // Only the newest video frame is kept; a waiting one is replaced
                MediaPacket previous = outbox.videoFrame;
                boolean dropped;
                if (previous != null) {
                    outbox.track(previous, -1);
                    outbox.videoFrame = null;
                    dropped = outbox.onVideoDropped();
                } else {
                    dropped = false;
                }
                // While outbox.ready is set only a keyframe is accepted, and accepting one clears
                // ready and flushing. A non-keyframe that replaced a waiting frame asks for a
                // wake.
                if (outbox.ready && !packetKeyframe) {
                    result = new EnqueueResult(false, outbox.onVideoDropped() || dropped);
                } else if ((long) outbox.totalBytes + packetData.length > 8388608L) {
                    result = new EnqueueResult(false, outbox.onVideoDropped() || dropped);
                } else {
                    outbox.videoFrame = packet;
                    outbox.track(packet, 1);
                    if (packetKeyframe) {
                        outbox.ready = false;
                        outbox.flushing = false;
                    } else {
                        wake = dropped;
                    }
                    result = new EnqueueResult(true, wake);
                }
            } else if (kind == PacketType.AUDIO_CHUNK) {
                // Drop the oldest audio until the new chunk fits
                while (!audio.isEmpty() && (outbox.audioBytes + packetCount > 4800 || (long) outbox.totalBytes + packetData.length > 8388608L)) {
                    outbox.track((MediaPacket) audio.removeFirst(), -1);
                }
                // The audio cap uses packet.count, not the data length. Example: audioBytes 4000
                // plus a count of 1000 exceeds 4800, so oldest chunks go while the sum stays above
                // 4800; with the queue empty and the chunk still too big, it is refused.
                if (outbox.audioBytes + packetCount <= 4800 && (long) outbox.totalBytes + packetData.length <= 8388608L) {
                    audio.addLast(packet);
                    outbox.track(packet, 1);
                    result = new EnqueueResult(true, false);
                } else {
                    result = new EnqueueResult(false, false);
                }
            } else if (outbox.queuedCount < 64 && outbox.queuedBytes + packetData.length <= 65536) {
                // Control packets may evict queued media to stay within the total budget
                MediaPacket previous;
                boolean dropped;
                if ((long) outbox.totalBytes + packetData.length > 8388608L && (previous = outbox.videoFrame) != null) {
                    outbox.track(previous, -1);
                    outbox.videoFrame = null;
                    dropped = outbox.onVideoDropped();
                } else {
                    dropped = false;
                }
                // Video is evicted before audio; if dropping all media still leaves no room, the
                // outbox is failed with BudgetExceeded.
                while (!audio.isEmpty() && (long) outbox.totalBytes + packetData.length > 8388608L) {
                    outbox.track((MediaPacket) audio.removeFirst(), -1);
                }
                if ((long) outbox.totalBytes + packetData.length > 8388608L) {
                    outbox.fail(BudgetExceeded.INSTANCE);
                    result = new EnqueueResult(false, dropped);
                } else {
                    outbox.frames.addLast(packet);
                    outbox.track(packet, 1);
                    result = new EnqueueResult(true, dropped);
                }
            } else {
                outbox.fail(ControlQueueFull.INSTANCE);
                result = new EnqueueResult(false, false);
            }
        }
        // No wake events are sent once the loop has been stopped.
        if (result.wake && running.get()) {
            send(EndOfBatchEvent.instance);
        }
        // The outbox error is checked as a whole, so an error set before this call also fails the
        // peer here.
        if (outbox.error != null) {
            failPeer(peer, "出站控制或总预算失败", null);
        }
    }

    /**
     * Hands queued media to every eligible peer. The queue is taken under lock only when
     * currentEpoch equals epoch, otherwise it is left for a later call; lastCount and lastSize
     * hold the taken totals while delivery runs and are zeroed in the finally block.
     */
    public final void flushFrames(long now) {
        List batch;
        MediaPacket frame;
        long targetEpoch = currentEpoch;
        boolean notify;
        synchronized (lock) {
            if (!(targetEpoch != epoch)) {
                List queued = CollectionUtils.toList(frameQueue);
                frame = pendingFrame;
                batch = CollectionUtils.concat(queued, frame != null ? BoundsUtils.singletonList(frame) : EmptyLists.INSTANCE);
                lastCount = pendingCount;
                lastSize = pendingSize;
                frameQueue.clear();
                pendingFrame = null;
                pendingCount = 0;
                pendingSize = 0;
                // needsClose is consumed here and turned into one EndOfBatchEvent.
                notify = needsClose;
                needsClose = false;
            } else {
                return;
            }
        }
        try {
            if (notify && running.get()) {
                send(EndOfBatchEvent.instance);
            }
            RoomManager session = roomState;
            session.checkOwnerThread();
            Iterable sessions = session.snapshot().entries;
            // Keyed by connection id for the lookups below, sized from the snapshot count with a
            // floor of 16.
            int capacity = Collections2.capacityFor(CollectionUtils2.countOf(sessions));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap map = new LinkedHashMap(capacity);
            for (Object _item : sessions) {
                SessionInfo info = (SessionInfo) _item;
                map.put(info.connectionId, info);
            }
            for (Object _item : batch) {
                frame = (MediaPacket) _item;
                Collection collection = peers.values();
                // Peers with no room session entry and closing peers get nothing, and nobody does
                // once running clears.
                for (Object _item2 : CollectionUtils.toList((Iterable) collection)) {
                    PeerSession peer = (PeerSession) _item2;
                    SessionInfo info = (SessionInfo) map.get(peer.connectionId);
                    if (info != null) {
                        CapabilitySelection selection = info.selection;
                        if (peer.closedEpoch == null && running.get()) {
                            boolean stale;
                            // The epoch is rechecked for each peer because it can change during
                            // delivery; once stale, the rest of the batch is skipped for all
                            // peers.
                            synchronized (lock) {
                                stale = targetEpoch != epoch;
                            }
                            if (stale) {
                                continue;
                            }
                            // Each kind reaches only peers whose selection asked for it; other
                            // packet kinds are never sent from here.
                            if ((frame.kind == PacketType.VIDEO_FRAME && selection.video) || (frame.kind == PacketType.AUDIO_CHUNK && selection.audio)) {
                                enqueueFrame(peer, frame, now);
                            }
                        }
                    }
                }
            }
        } finally {
            synchronized (lock) {
                lastCount = 0;
                lastSize = 0;
            }
        }
    }

    /**
     * Reads at most 65,536 bytes in at most 16 reads per call, bounding one peer's share of a loop
     * round, and stops early on no data, EOF, a closing peer or a stopped room. Each chunk goes to
     * scanner and then decoder, whose callback handles decoded messages.
     */
    public final void readControl(PeerSession peer, byte[] scratch) throws IOException {
        int total = 0;
        int reads = 0;
        int scanned = 0;
        while (total < 65536 && reads < 16) {
            reads += 1;
            try {
                if (peer.closedEpoch != null || !running.get()) {
                    return;
                }
                Connection connection = peer.connection;
                int remaining = 65536 - total;
                // Example: a 4096-byte scratch with 63,000 bytes already read gives a length of
                // 2536.
                int length = Math.min(scratch.length, remaining);
                ServerSocketEndpoint endpoint = connection.endpoint;
                connection.prepareRead(0, length, scratch);
                int read = 0;
                if (length != 0) {
                    boolean wouldBlock = false;
                    try {
                        read = Os.read(connection.fd, scratch, 0, length);
                    } catch (ErrnoException e) {
                        int errno = e.errno;
                        // EAGAIN and EINTR mean no data now: read stays 0 and the method returns.
                        // Any other errno becomes an IOException, which the catch below turns into
                        // failing this peer.
                        if (errno != OsConstants.EAGAIN && errno != OsConstants.EINTR) {
                            throw new IOException(Texts.concat("读取房主连接: errno=", errno), e);
                        }
                        wouldBlock = true;
                    }
                    endpoint.markRead();
                    // A zero-byte read into a non-empty buffer means the peer closed the stream
                    if (!wouldBlock && read == 0) {
                        read = -1;
                    }
                }
                if (read == 0) {
                    return;
                }
                if (read == -1) {
                    failPeer(peer, "EOF", null);
                    return;
                }
                // A count outside 1..length is rejected before it is used to copy scratch.
                if (1 > read || read > Math.min(scratch.length, remaining)) {
                    throw new IllegalArgumentException("无效read返回值");
                }
                total += read;
                // scanned sums what feed returns, and feed is given what is left of 32.
                scanned += peer.scanner.feed(read, 32 - scanned, scratch);
                // The decoder gets a copy trimmed to the bytes read, so leftovers in scratch from
                // earlier reads never reach it.
                boolean decoded = peer.decoder.decode(Arrays.copyOf(scratch, read), new MessageDispatchLambda(this, peer, (byte) 24));
                if (!decoded) {
                    failPeer(peer, "分帧格式或入站预算非法", null);
                    return;
                }
            } catch (Throwable error) {
                // A failure already recorded as fatalError ends run; any other error fails only
                // this peer.
                if (error == fatalError) {
                    throw error;
                }
                failPeer(peer, "读取控制包失败", error);
                return;
            }
        }
    }

    /**
     * Sets up the listener, runs the select loop until running clears, then tears down in finally,
     * which runs on every exit path, including early returns before a server exists.
     */
    public final void run() {
        ServerSocketEndpoint server = null;
        try {
            if (!running.get()) {
                return;
            }
            try {
                server = (ServerSocketEndpoint) this.server.invoke();
                if (!running.get()) {
                    return;
                }
                int checkedPort = ((ServerSocketEndpoint) server).port;
                // A port outside 1..65535 throws, and the outer catch reports it as an IO failure.
                if (1 <= checkedPort && checkedPort < 65536) {
                    try {
                        transport.invoke(((ServerSocketEndpoint) server).host(), ((ServerSocketEndpoint) server).port);
                    } catch (Throwable error) {
                        fatalError = error;
                        throw error;
                    }
                    // One scratch buffer is reused for all reads; readControl hands decoders a
                    // copy.
                    byte[] scratch = new byte[4096];
                    while (running.get()) {
                        long now = elapsedMs();
                        List tasks;
                        synchronized (lock) {
                            // Tasks are copied and cleared under lock so producers are not held
                            // while they are applied.
                            tasks = CollectionUtils.toList(pendingTasks);
                            pendingTasks.clear();
                        }
                        for (Object _item : tasks) {
                            PendingTask invalidate = (PendingTask) _item;
                            // The epoch switches first, so envelopes sent from here on carry the
                            // new epoch.
                            currentEpoch = invalidate.epoch;
                            Collection collection = peers.values();
                            for (Iterator it = CollectionUtils.toList((Iterable) collection).iterator(); it.hasNext(); ) {
                                Object _item2 = it.next();
                                PeerSession peer = (PeerSession) _item2;
                                boolean wake = peer.outbox.flush(now);
                                if (wake && running.get()) {
                                    send(EndOfBatchEvent.instance);
                                }
                            }
                            ConfigureRequest config = invalidate.config;
                            RoomManager session = roomState;
                            Integer maxUsers = config.maxPeers;
                            int width = config.width;
                            int height = config.height;
                            UUID hostConnectionId = config.hostId;
                            List effects = session.configureHost(width, height, now, maxUsers, config.token, hostConnectionId);
                            dispatch(now, effects, false);
                        }
                        // Each round runs room timers, queued media and expiries before IO; a stop
                        // raised by any of them ends the loop before selecting.
                        List effects = roomState.poll(now);
                        dispatch(now, effects, false);
                        flushFrames(now);
                        expirePeers(now);
                        if (!running.get()) {
                            break;
                        }
                        Collection collection = peers.values();
                        Iterable iterable = (Iterable) collection;
                        ArrayList list = new ArrayList();
                        // Only peers not yet closing are watched for reads; any peer with pending
                        // output, closing or not, is watched for writes.
                        for (Object item : iterable) {
                            if (((PeerSession) item).closedEpoch == null) {
                                list.add(item);
                            }
                        }
                        LinkedHashSet readable = new LinkedHashSet();
                        for (Object item : list) {
                            readable.add(((PeerSession) item).connection);
                        }
                        Collection collection2 = peers.values();
                        Iterable iterable2 = (Iterable) collection2;
                        ArrayList list2 = new ArrayList();
                        for (Object item : iterable2) {
                            if (((PeerSession) item).outbox.hasPending()) {
                                list2.add(item);
                            }
                        }
                        LinkedHashSet writable = new LinkedHashSet();
                        for (Object item : list2) {
                            writable.add(((PeerSession) item).connection);
                        }
                        SelectionResult selection = ((ServerSocketEndpoint) server).select(readable, writable);
                        if (!running.get()) {
                            break;
                        }
                        if (selection.accept) {
                            // At most 8 accepts per round; with 16 peers present a new connection
                            // is closed at once.
                            for (int count = 0; count < 8; count++) {
                                if (running.get()) {
                                    Connection peerConnection = ((ServerSocketEndpoint) server).accept();
                                    if (peerConnection != null) {
                                        if (peers.size() >= 16) {
                                            peerConnection.close();
                                        } else {
                                            // roomState decides admission; a refused connection is
                                            // closed, but its effects are still dispatched.
                                            LanHostAcceptance result = roomState.connect(elapsedMs());
                                            if (result.peer != null) {
                                                LinkedHashMap linkedHashMap = peers;
                                                ConnectionId key = result.peer;
                                                Object item = new PeerSession(result.peer, peerConnection);
                                                linkedHashMap.put(key, item);
                                            } else {
                                                peerConnection.close();
                                            }
                                            List acceptEffects = result.effects;
                                            long now2 = elapsedMs();
                                            dispatch(now2, acceptEffects, false);
                                        }
                                    }
                                }
                            }
                        }
                        Collection collection3 = peers.values();
                        for (Object _item3 : CollectionUtils.toList((Iterable) collection3)) {
                            PeerSession peer = (PeerSession) _item3;
                            if (running.get()) {
                                // Membership is rechecked before each step because reading can
                                // fail and remove the peer.
                                if (peers.containsKey(peer.connectionId)) {
                                    if (peer.closedEpoch == null && selection.readable.contains(peer.connection)) {
                                        readControl(peer, scratch);
                                    }
                                    if (peers.containsKey(peer.connectionId)) {
                                        if (selection.writable.contains(peer.connection)) {
                                            long now3 = elapsedMs();
                                            flushWrite(peer, now3);
                                        }
                                    }
                                }
                                continue;
                            }
                            break;
                        }
                    }
                    return;
                }
                throw new IllegalArgumentException("监听端口无效");
            } catch (Throwable error) {
                String message = "房主IO异常";
                // Identity with fatalError separates a callback failure from an IO or setup
                // failure.
                if (error == fatalError) {
                    message = "事件回调异常";
                }
                reportError(new SessionError(message, error, 4));
                return;
            }
        } finally {
            // Cleared first so flushWrite stops checking epochs and dispatch drops grant and
            // playback events during teardown.
            running.set(false);
            try {
                List events = roomState.requestClose(clockMs);
                // reportErrors true keeps teardown going past a failing close event.
                dispatch(clockMs, events, true);
            } catch (Throwable error) {
                reportError(new SessionError("停止会话异常", error, 4));
            }
            // Queued tasks and media are dropped so nothing from before shutdown is applied later.
            synchronized (lock) {
                pendingTasks.clear();
                reset();
            }
            if (server != null) {
                // Give peers a short grace period to drain their outboxes
                try {
                    long deadline = elapsedMs() + 250L;
                    // The loop lasts up to 250 ms by elapsedMs; each pass removes expired peers
                    // and writes only to peers with pending output, with no read interest.
                    while (!peers.isEmpty() && elapsedMs() < deadline) {
                        expirePeers(elapsedMs());
                        if (peers.isEmpty()) {
                            break;
                        }
                        ServerSocketEndpoint call = (ServerSocketEndpoint) server;
                        Object none = GestureEnd.INSTANCE;
                        Collection collection4 = peers.values();
                        Iterable iterable3 = (Iterable) collection4;
                        ArrayList list3 = new ArrayList();
                        for (Object item : iterable3) {
                            if (((PeerSession) item).outbox.hasPending()) {
                                list3.add(item);
                            }
                        }
                        LinkedHashSet writable = new LinkedHashSet();
                        for (Object item : list3) {
                            writable.add(((PeerSession) item).connection);
                        }
                        SelectionResult selection = call.select(none, writable);
                        Collection collection5 = peers.values();
                        for (Object _item4 : CollectionUtils.toList((Iterable) collection5)) {
                            PeerSession peer = (PeerSession) _item4;
                            if (selection.writable.contains(peer.connection)) {
                                long now4 = elapsedMs();
                                flushWrite(peer, now4);
                            }
                        }
                    }
                } catch (Throwable error) {
                    reportError(new SessionError("关房清理异常", error, 4));
                }
                Collection collection6 = peers.values();
                // Peers left after the grace period are closed whether or not output is pending.
                for (Object _item5 : CollectionUtils.toList((Iterable) collection6)) {
                    PeerSession peer = (PeerSession) _item5;
                    closePeer(peer);
                }
                try {
                    ((ServerSocketEndpoint) server).close();
                } catch (Throwable error) {
                    reportError(new SessionError("关闭监听异常", error, 4));
                }
            }
            try {
                // Only the first recorded error reaches errorSink, and only once.
                SessionError sessionError = getError();
                if (sessionError != null) {
                    errorSink.accept(sessionError);
                }
            } finally {
                // countDown sits in finally so waiters are released even if errorSink throws.
                doneLatch.countDown();
            }
        }
    }

    /**
     * Writes until 65,536 bytes or 16 write calls, a would-block, or an empty outbox. While
     * running it does nothing when the epoch is stale; after shutdown it writes regardless, which
     * lets teardown drain outboxes.
     */
    public final void flushWrite(PeerSession peer, long now) {
        if (running.get()) {
            boolean stale;
            synchronized (lock) {
                stale = currentEpoch != epoch;
            }
            if (stale) {
                return;
            }
        }
        Outbox outbox = peer.outbox;
        Connection connection = peer.connection;
        // Wraps connection.tryWrite as a function taking data, offset and length and returning the
        // count written.
        WriteFunction write = new WriteFunction(3, connection, Connection.class, "tryWrite", "tryWrite([BII)I", 0);
        outbox.checkOwner();
        FlushResult result;
        if (!outbox.checkTimeout(now)) {
            result = new FlushResult(0, false, outbox.error);
        } else {
            outbox.writing = true;
            int writes = 0;
            int written = 0;
            try {
                // Write queued packets in priority order: control, then audio, then the latest video frame
                while (true) {
                    if (written >= 65536 || writes >= 16) {
                        result = new FlushResult(written, false, outbox.error);
                        break;
                    }
                    // pendingFrame holds a packet partly written by an earlier call, and it is
                    // finished before a new packet is taken. Example: if tryWrite takes each chunk
                    // whole, a 100,000-byte packet sends 65,536 bytes in one call and the
                    // remaining 34,464 from offset 65,536 in the next.
                    InFlightPacket current = outbox.pendingFrame;
                    if (current == null) {
                        ArrayDeque audio = outbox.pending;
                        ArrayDeque control = outbox.frames;
                        MediaPacket next;
                        if (!control.isEmpty()) {
                            next = (MediaPacket) control.removeFirst();
                        } else if (!audio.isEmpty()) {
                            next = (MediaPacket) audio.removeFirst();
                        } else {
                            next = outbox.videoFrame;
                            if (next != null) {
                                outbox.videoFrame = null;
                            }
                        }
                        if (next == null) {
                            result = new FlushResult(written, false, outbox.error);
                            break;
                        }
                        current = outbox.pendingFrame = new InFlightPacket(next, now);
                    }
                    MediaPacket packet = current.packet;
                    int chunk = Math.min(65536 - written, packet.data.length - current.offset);
                    writes++;
                    int count;
                    try {
                        count = ((Number) write.invoke(packet.data, current.offset, chunk)).intValue();
                    } catch (Throwable error) {
                        outbox.fail(new IoOutboxError(error));
                        result = new FlushResult(written, false, outbox.error);
                        break;
                    }
                    // A count outside 0..chunk fails the outbox; 0 means the socket would block
                    // and ends the call with the result's flag set.
                    if (count < 0 || count > chunk) {
                        outbox.fail(InvalidWrite.INSTANCE);
                        result = new FlushResult(written, false, outbox.error);
                        break;
                    }
                    if (count == 0) {
                        result = new FlushResult(written, true, outbox.error);
                        break;
                    }
                    current.offset += count;
                    written += count;
                    // The packet is untracked only once its last byte is written.
                    if (current.offset == packet.data.length) {
                        outbox.track(packet, -1);
                        outbox.pendingFrame = null;
                    }
                }
            } finally {
                outbox.writing = false;
            }
        }
        OutboxError outboxError = result.error;
        // Any outbox error fails the peer, passing the IO cause when there is one.
        if (outboxError != null) {
            String reason = "发送失败: " + outboxError;
            Throwable cause = outboxError instanceof IoOutboxError ? ((IoOutboxError) outboxError).cause : null;
            failPeer(peer, reason, cause);
        }
    }
}
