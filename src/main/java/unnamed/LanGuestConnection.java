/*
 * Holds the state of one guest link to a resolved LAN endpoint. That state is a bounded command
 * queue, atomic closing, closed and shutdown flags, the first recorded failure, the current socket
 * and a daemon worker thread. The worker runs LanConnectRunnable and is built but not started
 * here. offerCommand and close check and change the ready and closing state under lock. Both then
 * close the socket and interrupt the worker outside the lock.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LanGuestConnection implements AutoCloseable {
    public final InetSocketAddress address;
    public final UUID guestId;
    public final String name;
    public final ValueSupplier config;
    public final ValueTransform onConnected;
    public final ValueTransform onDisconnected;
    /**
     * Capacity 64; offerCommand treats a full queue as fatal for the connection.
     */
    public final ArrayBlockingQueue commandQueue;
    public final AtomicBoolean closing;
    public final AtomicBoolean closed;
    public final AtomicBoolean shutdown;
    /**
     * Write-once: the compareAndSet loops keep the first failure and drop later ones.
     */
    public final AtomicReference failure;
    public final AtomicReference socket;
    public final AtomicBoolean active;
    public final AtomicLong idleSince;
    /**
     * close releases this latch when the connection never became ready, so anything waiting for
     * readiness wakes up.
     */
    public final CountDownLatch readyLatch;
    public final Object lock;
    public final ScheduledExecutorService scheduler;
    public final Thread worker;
    public boolean ready;
    /**
     * Must be set before elapsedMillis means anything; while it is 0 the result is just
     * System.nanoTime in milliseconds.
     */
    public long startNanos;

    public LanGuestConnection(
            InetSocketAddress address,
            UUID guestId,
            String name,
            ValueSupplier config,
            ValueTransform onConnected,
            ValueTransform onDisconnected
    ) {
        this.address = address;
        this.guestId = guestId;
        this.name = name;
        this.config = config;
        this.onConnected = onConnected;
        this.onDisconnected = onDisconnected;
        this.commandQueue = new ArrayBlockingQueue<>(64);
        this.closing = new AtomicBoolean(false);
        this.closed = new AtomicBoolean(false);
        this.shutdown = new AtomicBoolean(false);
        this.failure = new AtomicReference<>(null);
        this.socket = new AtomicReference<>(null);
        this.active = new AtomicBoolean(true);
        this.idleSince = new AtomicLong(Long.MAX_VALUE);
        this.readyLatch = new CountDownLatch(1);
        this.lock = new Object();
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory((byte) 1));
        Thread thread = new Thread(new LanConnectRunnable(this, (byte) 0), "Nova LAN guest");
        // Daemon, so this thread alone does not keep the JVM running.
        thread.setDaemon(true);
        this.worker = thread;
        // The check runs after every field is built. An unresolved address, or a port outside 1 to
        // 65535, goes to Requirements.fail; for example port 0 fails and 65535 passes.
        if (!address.isUnresolved()) {
            int port = address.getPort();
            if (1 <= port && port < 65536) {
                return;
            }
        }
        Requirements.fail("LAN 端点必须预先解析且端口有效");
        throw null;
    }

    public final void closeSocket() {
        try {
            // getAndSet(null) means only one caller ever closes a given socket, even when close
            // and offerCommand race.
            Socket socket1 = (Socket) this.socket.getAndSet(null);
            if (socket1 != null) {
                socket1.close();
            }
        } catch (IOException e) {
            // keep only the first recorded failure
            while (!this.failure.compareAndSet(null, e) && this.failure.get() == null) {
            }
        }
    }

    public final long elapsedMillis() {
        // Integer division truncates; a difference of 2,500,999,999 ns gives 2500 ms.
        return (System.nanoTime() - this.startNanos) / 1000000L;
    }

    public final boolean offerCommand(QueuedCommand command) {
        synchronized (this.lock) {
            // Before ready, or once closing, the command is refused with no side effects.
            if (!this.ready || this.closing.get()) {
                return false;
            }

            if (this.commandQueue.offer(command)) {
                return true;
            }

            // A full queue records this rejection as the failure unless one is already stored. It
            // then marks closing and tears the connection down below, so a single overflow ends
            // it.
            RejectedExecutionException rejection = new RejectedExecutionException("LAN command queue capacity exceeded");
            while (!this.failure.compareAndSet(null, rejection) && this.failure.get() == null) {
            }
            this.closing.set(true);
        }

        // The socket close and interrupt run outside the lock, as in close.
        this.closeSocket();
        this.worker.interrupt();
        return false;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Both flags are set, so a later offerCommand is refused.
            this.closed.set(true);
            this.closing.set(true);
            // When never ready, the scheduler is stopped and waiters on readyLatch are released.
            if (!this.ready) {
                this.scheduler.shutdownNow();
                this.readyLatch.countDown();
            }
        }

        this.closeSocket();
        this.worker.interrupt();
    }
}
