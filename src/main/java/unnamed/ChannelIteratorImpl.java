/*
 * Implements a suspending channel iterator: hasNextSuspending claims the next receive cell of the
 * ChannelBuffer and stores what it finds in state, and nextValue hands that stored value out once.
 * When no element is ready, the iterator wraps the caller's completion in a cancellable task and
 * registers itself as the cell's waiter. onCancellation forwards the segment and cell to that
 * task. Callers must call hasNextSuspending before each nextValue. state holds the fetched
 * element, NO_RECEIVE_RESULT once it has been taken, or CHANNEL_CLOSED after a closed channel was
 * seen.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements CancellableWaiter {
    public final ChannelBuffer channel;
    /**
     * Holds an element fetched by hasNextSuspending but not yet taken by nextValue,
     * NO_RECEIVE_RESULT, or CHANNEL_CLOSED.
     */
    public Object state;
    /**
     * Task of a suspended hasNextSuspending call; it is cleared again once the call gets an
     * element or sees the channel closed.
     */
    public CancellableTask continuation;

    public ChannelIteratorImpl(ChannelBuffer channel) {
        this.channel = channel;
        state = ChannelSymbols.NO_RECEIVE_RESULT;
    }

    @Override
    public final void onCancellation(SegmentNode segment, int index) {
        CancellableTask continuation = this.continuation;
        if (continuation != null) {
            continuation.onCancellation(segment, index);
        }
    }

    /**
     * Returns Boolean true or false when the answer is known at once, otherwise whatever
     * task.getResult() gives after the iterator registers as a waiter; a close cause is rethrown
     * unchanged.
     */
    public final Object hasNextSuspending(SuspendContinuation completion) {
        try {
            Object state = this.state;
            MarkerSymbol noResult = ChannelSymbols.NO_RECEIVE_RESULT;
            boolean result = true;
            // Any other state is an element already fetched but not yet taken, so the result stays
            // true and no new cell is claimed.
            if (state == noResult || state == ChannelSymbols.CHANNEL_CLOSED) {
                AtomicReferenceFieldUpdater segmentUpdater = ChannelBuffer.RECEIVE_SEGMENT;
                ChannelBuffer channel = this.channel;
                // Starts from the channel's current receive segment and moves forward as needed
                // for each new index.
                BufferSegment segment = (BufferSegment) segmentUpdater.get(channel);
                while (true) {
                    // Closing is checked before each claim, so after a close the loop never takes
                    // a new index.
                    if (channel.isClosedForReceive()) {
                        this.state = ChannelSymbols.CHANNEL_CLOSED;
                        Throwable cause = channel.getCloseCause();
                        if (cause != null) {
                            int recoveryMode = StackTraces.mode;
                            throw cause;
                        }
                        result = false;
                        break;
                    }
                    // Each pass claims a fresh, unique receive index, including passes after a
                    // failed cell or a missing segment.
                    long receiveIndex = ChannelBuffer.RECEIVERS.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    // The index splits into a segment id and a cell position; if SEGMENT_SIZE were
                    // 32, index 70 would give segment 2, cell 6.
                    long segmentId = receiveIndex / segmentSize;
                    int cellIndex = (int) (receiveIndex % segmentSize);
                    BufferSegment currentSegment;
                    if (segment.id != segmentId) {
                        currentSegment = channel.findSegmentReceive(segmentId, segment);
                        // With no segment for this id, the loop retries with a new index and keeps
                        // the old segment.
                        if (currentSegment == null) {
                            continue;
                        }
                    } else {
                        currentSegment = segment;
                    }
                    // Passing null as the waiter only tries to take an element and does not
                    // register anything.
                    Object cellResult = channel.updateCellReceive(currentSegment, cellIndex, receiveIndex, null);
                    MarkerSymbol suspend = ChannelSymbols.SUSPEND;
                    if (cellResult != suspend) {
                        MarkerSymbol failed = ChannelSymbols.FAILED;
                        // A failed cell is skipped; the previous segment is cleaned only when
                        // senders have already passed this index.
                        if (cellResult == failed) {
                            if (receiveIndex < channel.getSendersCounter()) {
                                currentSegment.cleanPrev();
                            }
                            segment = currentSegment;
                            continue;
                        }
                        if (cellResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                            // no element yet: register this iterator as the waiter and suspend
                            ChannelBuffer target = this.channel;
                            // The cancellable task wraps the intercepted completion, so resuming
                            // it goes on through the caller's dispatcher.
                            CancellableTask task = Continuations.getOrCreateCancellable(ContinuationHelpers.intercepted(completion));
                            handled: {
                                try {
                                    // Set before the cell update so that onCancellation and the
                                    // close path below can reach the task.
                                    this.continuation = task;
                                    Object registration = target.updateCellReceive(currentSegment, cellIndex, receiveIndex, this);
                                    // SUSPEND means the iterator is now parked in the cell;
                                    // binding the task to that cell lets cancellation clear it.
                                    if (registration == suspend) {
                                        onCancellation(currentSegment, cellIndex);
                                    } else {
                                        if (registration == failed) {
                                            if (receiveIndex < target.getSendersCounter()) {
                                                currentSegment.cleanPrev();
                                            }
                                            // Registering failed, so this loop repeats the claim
                                            // with the iterator as waiter, starting from the
                                            // channel's current receive segment.
                                            BufferSegment retrySegment = (BufferSegment) ChannelBuffer.RECEIVE_SEGMENT.get(target);
                                            while (true) {
                                                if (target.isClosedForReceive()) {
                                                    // On close, the stored task is taken and cleared,
                                                    // then resumed with false, or with a FailureResult
                                                    // when the channel has a close cause.
                                                    CancellableTask waiting = this.continuation;
                                                    this.continuation = null;
                                                    this.state = ChannelSymbols.CHANNEL_CLOSED;
                                                    Throwable closeCause = channel.getCloseCause();
                                                    if (closeCause == null) {
                                                        waiting.resumeWith(Boolean.FALSE);
                                                        break handled;
                                                    }
                                                    waiting.resumeWith(new FailureResult(closeCause));
                                                    break handled;
                                                }
                                                long retryIndex = ChannelBuffer.RECEIVERS.getAndIncrement(target);
                                                long retrySegmentSize = ChannelSymbols.SEGMENT_SIZE;
                                                long retrySegmentId = retryIndex / retrySegmentSize;
                                                int retryCell = (int) (retryIndex % retrySegmentSize);
                                                if (retrySegment.id != retrySegmentId) {
                                                    BufferSegment found = target.findSegmentReceive(retrySegmentId, retrySegment);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    retrySegment = found;
                                                }
                                                Object retryResult = target.updateCellReceive(retrySegment, retryCell, retryIndex, this);
                                                if (retryResult == ChannelSymbols.SUSPEND) {
                                                    onCancellation(retrySegment, retryCell);
                                                    break handled;
                                                }
                                                if (retryResult == ChannelSymbols.FAILED) {
                                                    if (retryIndex < target.getSendersCounter()) {
                                                        retrySegment.cleanPrev();
                                                    }
                                                    continue;
                                                }
                                                // The iterator is passed as the waiter here, so a
                                                // no-waiter answer is treated as impossible.
                                                if (retryResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // Any other answer is an element: it is stored for
                                                // nextValue, and the task is then resumed with true
                                                // below.
                                                retrySegment.cleanPrev();
                                                this.state = retryResult;
                                                this.continuation = null;
                                                break;
                                            }
                                        } else {
                                            // The registering call returned an element straight
                                            // away, so it is kept and the task is resumed with
                                            // true.
                                            currentSegment.cleanPrev();
                                            this.state = registration;
                                            this.continuation = null;
                                        }
                                        task.resume(Boolean.TRUE, null);
                                    }
                                } catch (Throwable e) {
                                    // The claimed task is released before rethrowing, so that it
                                    // is not left hanging after a failure.
                                    task.releaseClaimed();
                                    throw e;
                                }
                            }
                            // This is either the final answer or the task's suspended marker, when
                            // the iterator is still waiting in a cell.
                            return task.getResult();
                        }
                        // An element taken without suspending is stored, and the loop ends with
                        // result still true.
                        currentSegment.cleanPrev();
                        this.state = cellResult;
                        break;
                    }
                    // SUSPEND is not expected when no waiter was given.
                    Checks.fail("unreachable");
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the element stored by the last hasNextSuspending call and resets state, so each
     * fetched element is handed out only once.
     */
    public final Object nextValue() {
        try {
            Object state = this.state;
            MarkerSymbol noResult = ChannelSymbols.NO_RECEIVE_RESULT;
            if (state != noResult) {
                // The reset happens before the closed check, so a closed state is reported only
                // once, after which state is NO_RECEIVE_RESULT again.
                this.state = noResult;
                if (state == ChannelSymbols.CHANNEL_CLOSED) {
                    Throwable exception = channel.getReceiveException();
                    int recoveryMode = StackTraces.mode;
                    throw exception;
                }
                return state;
            }
            // Calling this without a hasNextSuspending call that stored a value in between is a
            // usage error.
            Checks.fail("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original throwable leaves as-is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
