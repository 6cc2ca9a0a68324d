/*
 * Wraps one native host capture handle shared by a control thread and a media worker. nativeLock
 * guards native calls and the handle, while ownerLock guards the reader thread and the closed
 * flag. The cancelled flag is checked both outside and inside nativeLock, so once a seal begins,
 * new grants, input and reads are refused. close seals, swaps the handle to zero and calls
 * nativeClose, then rethrows the first failure with any later one suppressed.
 */
package cn.taldelix.nova.lan;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.FrameCodec;
import unnamed.Logger;

// 房主采集句柄:控制线程负责授权/撤销/输入,媒体 worker 负责读取;
// 读取线程一经确定即固定,最终关闭也只能由它完成。
public final class HostCaptureSession implements AutoCloseable, Capture {
    // 已封口或已完成 native 关闭。
    public boolean sealed;
    // close 已开始。
    public boolean closed;
    public Thread readerThread;
    /**
     * Keeps the error from a failed close so that a later seal can report it as its cause.
     */
    public Throwable closeFailure;
    // 保护 native 调用与句柄交换。
    public final Object nativeLock = new Object();
    // 保护读取线程与关闭状态。
    public final Object ownerLock = new Object();
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    // close 后置 0。
    public volatile long handle;

    public HostCaptureSession(long openedHandle) {
        handle = openedHandle;
    }

    public final long grant(long slotToken, long sessionToken, int index) {
        // Slot index 0 to 3 and positive tokens are required; a bad argument or a sealed capture
        // returns 0 without any native call.
        if (!(0 <= index && index < 4 && slotToken > 0 && sessionToken > 0)) {
            Logger.failedRequirement("Failed requirement.");
            return 0L;
        }
        if (cancelled.get()) return 0L;
        synchronized (nativeLock) {
            // 锁内复检,避免与封口竞争。
            if (cancelled.get() || handle == 0L) return 0L;
            return HostCaptureBindings.nativeGrant(handle, index, slotToken, sessionToken);
        }
    }

    public final boolean apply(long sessionToken, int next) {
        // next must fit in 15 bits (0 to 0x7FFF), so 0x8000 is rejected and false returned.
        if (!(sessionToken > 0 && 0 <= next && next < 0x8000)) {
            Logger.failedRequirement("Failed requirement.");
            return false;
        }
        if (cancelled.get()) return false;
        synchronized (nativeLock) {
            if (cancelled.get() || handle == 0L) return false;
            return HostCaptureBindings.nativeApply(handle, sessionToken, next);
        }
    }

    public final void revoke(long sessionToken) {
        if (!(sessionToken > 0)) {
            Logger.failedRequirement("Failed requirement.");
            return;
        }
        if (cancelled.get()) return;
        synchronized (nativeLock) {
            // The check is handle > 0 rather than != 0, so a negative handle is never passed to
            // native code.
            if (!cancelled.get() && handle > 0L) HostCaptureBindings.nativeRevoke(handle, sessionToken);
        }
    }

    public final void updateLocalSlots(int mask) {
        // 0 to 15 fits in four bits, matching the four slot indexes grant accepts.
        if (!(0 <= mask && mask < 16)) {
            Logger.failedRequirement("Failed requirement.");
            return;
        }
        synchronized (nativeLock) {
            // Unlike the other control calls, a sealed or closed capture throws here instead of
            // returning quietly.
            if (cancelled.get() || handle <= 0L)
                throw new IllegalStateException("房主采集已封口");
            HostCaptureBindings.nativeUpdateLocalSlots(handle, mask);
        }
    }

    // 已关闭或已封口时返回 null;首次调用的线程成为固定的读取线程。
    public final Long acquireReadHandle() {
        Long result;
        synchronized (ownerLock) {
            if (!closed && !cancelled.get()) {
                final Thread current = Thread.currentThread();
                final Thread reader = this.readerThread;
                // A different thread fails here, keeping reads on one worker; the reader is
                // recorded even if the handle check below then throws.
                if (reader != null && reader != current) {
                    throw new IllegalStateException("房主采集读取必须固定在同一媒体 worker");
                }
                this.readerThread = current;
                final long handle = this.handle;
                result = handle;
                if (handle <= 0L) throw new IllegalStateException("房主采集已关闭");
            } else {
                result = null;
            }
        }
        return result;
    }

    public final void seal() {
        // cancelled is set before nativeLock is taken, so control calls already waiting on the
        // lock see it and skip native code.
        cancelled.set(true);
        synchronized (nativeLock) {
            if (!sealed) {
                // A zero handle while sealed is still false means close released the handle but
                // nativeClose failed before sealed was set; that stored failure becomes the cause.
                if (handle == 0L) {
                    throw new IllegalStateException("房主采集未能确认撤销授权", closeFailure);
                }
                HostCaptureBindings.nativeSeal(handle);
                sealed = true;
            }
        }
    }

    @Override
    public final void close() {
        // Once a reader thread exists only it may close; a close before the first read binds
        // nothing and is allowed from any thread.
        synchronized (ownerLock) {
            final Thread reader = this.readerThread;
            if (reader != null && reader != Thread.currentThread()) {
                throw new IllegalStateException("房主采集只能由媒体 owner 最终关闭");
            }
            if (closed) return;
            closed = true;
        }
        Throwable failure;
        // A failed seal does not stop release: the handle is still swapped out and closed.
        try {
            seal();
            failure = null;
        } catch (Throwable t) {
            failure = t;
        }
        long ptr;
        // Swapping under nativeLock means any control call that gets the lock afterwards sees 0
        // and skips native code.
        synchronized (nativeLock) {
            ptr = handle;
            handle = 0L;
        }
        try {
            if (ptr != 0L) {
                HostCaptureBindings.nativeClose(ptr);
            }
            synchronized (nativeLock) {
                sealed = true;
            }
        } catch (Throwable t) {
            if (failure == null) {
                failure = t;
            } else if (failure != t) {
                // With two distinct failures the seal error stays primary: if seal throws A and
                // nativeClose throws B, A is thrown carrying B as suppressed.
                FrameCodec.addSuppressed(failure, t);
            }
            synchronized (nativeLock) {
                closeFailure = failure;
            }
        }
        if (failure != null) {
            // Rethrows the failure unchanged, even a checked one, although close declares no
            // checked exceptions.
            throw sneakyThrow(failure);
        }
    }

    // 不包装地重新抛出任意 Throwable。
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
