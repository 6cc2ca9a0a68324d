package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Stand-in for kotlinx.coroutines.channels.BufferedChannel (unlimited buffer). Receivers claim
// indices and meet senders in the cells of BufferSegments, as ChannelIteratorImpl expects; a cell
// holds an element, a waiter (ChannelIteratorImpl or CancellableTask) or TAKEN. Cells change under
// this channel's lock.
public class ChannelBuffer implements UpdateChannel, fl {
    public static final AtomicReferenceFieldUpdater<ChannelBuffer, Object> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(ChannelBuffer.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater<ChannelBuffer> RECEIVERS = AtomicLongFieldUpdater.newUpdater(ChannelBuffer.class, "receivers");
    static final Object NULL = new MarkerSymbol("NULL");

    volatile Object receiveSegment = new BufferSegment(0);
    volatile long receivers;
    long senders;
    boolean closed;
    Throwable closeCause;
    final ConcurrentHashMap<Long, BufferSegment> segments = new ConcurrentHashMap<>();

    public ChannelBuffer() {
        segments.put(0L, (BufferSegment) receiveSegment);
    }

    public final BufferSegment findSegmentReceive(long id, BufferSegment start) {
        // The start segment is ignored: segments are looked up by id in the map, where kotlinx
        // walks its linked list onward from start.
        BufferSegment s = segments.computeIfAbsent(id, BufferSegment::new);
        RECEIVE_SEGMENT.set(this, s);
        return s;
    }

    public final synchronized Object updateCellReceive(BufferSegment segment, int index, long r, Object waiter) {
        Object cell = segment.cells[index];
        if (cell != null && cell != ChannelSymbols.TAKEN && !(cell instanceof ChannelIteratorImpl) && !(cell instanceof CancellableTask)) {
            segment.cells[index] = ChannelSymbols.TAKEN;
            return cell == NULL ? null : cell;
        }
        if (r < senders || closed) return ChannelSymbols.FAILED;
        if (waiter == null) return ChannelSymbols.SUSPEND_NO_WAITER;
        segment.cells[index] = waiter;
        return ChannelSymbols.SUSPEND;
    }

    public final synchronized long getSendersCounter() {
        return senders;
    }

    public final synchronized boolean isClosedForReceive() {
        return closed && receivers >= senders;
    }

    public final synchronized Throwable getCloseCause() {
        return closeCause;
    }

    public final Throwable getReceiveException() {
        Throwable t = getCloseCause();
        return t != null ? t : new kotlinx.coroutines.channels.ClosedReceiveChannelException("Channel was closed");
    }

    public final ChannelIteratorImpl iterator() {
        return new ChannelIteratorImpl(this);
    }

    public final boolean offer(Object element) {
        // Returns a plain boolean, where kotlinx's trySend returns a ChannelResult.
        return trySend(element);
    }

    public final boolean trySend(Object element) {
        Object waiter;
        synchronized (this) {
            if (closed) return false;
            long s = senders++;
            BufferSegment seg = segments.computeIfAbsent(s / ChannelSymbols.SEGMENT_SIZE, BufferSegment::new);
            int i = (int) (s % ChannelSymbols.SEGMENT_SIZE);
            waiter = seg.cells[i];
            if (waiter == null) {
                seg.cells[i] = element == null ? NULL : element;
                return true;
            }
            seg.cells[i] = ChannelSymbols.TAKEN;
        }
        if (waiter instanceof ChannelIteratorImpl) {
            ChannelIteratorImpl it = (ChannelIteratorImpl) waiter;
            CancellableTask task = it.continuation;
            it.state = element;
            it.continuation = null;
            task.resumeWith(Boolean.TRUE);
        } else {
            ((CancellableTask) waiter).resumeWith(element);
        }
        return true;
    }

    @Override
    public final Object r(Object element) {
        return trySend(element);
    }

    @Override
    public final boolean close() {
        return close(null);
    }

    // Closing wakes every parked receiver: iterators with false (or the cause), tasks with CHANNEL_CLOSED.
    public final boolean close(Throwable cause) {
        java.util.ArrayList<Object> waiters = new java.util.ArrayList<>();
        synchronized (this) {
            if (closed) return false;
            closed = true;
            closeCause = cause;
            for (BufferSegment seg : segments.values())
                for (int i = 0; i < seg.cells.length; i++)
                    if (seg.cells[i] instanceof ChannelIteratorImpl || seg.cells[i] instanceof CancellableTask) {
                        waiters.add(seg.cells[i]);
                        seg.cells[i] = ChannelSymbols.TAKEN;
                    }
        }
        for (Object w : waiters) {
            if (w instanceof ChannelIteratorImpl) {
                ChannelIteratorImpl it = (ChannelIteratorImpl) w;
                CancellableTask task = it.continuation;
                it.state = ChannelSymbols.CHANNEL_CLOSED;
                it.continuation = null;
                task.resumeWith(cause == null ? Boolean.FALSE : new Failure(cause));
            } else {
                ((CancellableTask) w).resumeWith(ChannelSymbols.CHANNEL_CLOSED);
            }
        }
        return true;
    }

    public final void cancel(java.util.concurrent.CancellationException cause) {
        // Buffered elements stay receivable after this, unlike kotlinx's cancel, which drops them
        // and closes the channel for receive at once.
        close(cause != null ? cause : new java.util.concurrent.CancellationException("Channel was cancelled"));
    }

    // receiveCatching: the element, or CHANNEL_CLOSED; suspends on an empty channel.
    public final Object receiveCatching(Child continuation) {
        while (true) {
            if (isClosedForReceive()) return ChannelSymbols.CHANNEL_CLOSED;
            long r = RECEIVERS.getAndIncrement(this);
            BufferSegment seg = findSegmentReceive(r / ChannelSymbols.SEGMENT_SIZE, null);
            int i = (int) (r % ChannelSymbols.SEGMENT_SIZE);
            CancellableTask task = Continuations.getOrCreateCancellable(continuation);
            Object res = updateCellReceive(seg, i, r, task);
            if (res == ChannelSymbols.SUSPEND) return task.getResult();
            if (res != ChannelSymbols.FAILED) return res;
        }
    }
}
