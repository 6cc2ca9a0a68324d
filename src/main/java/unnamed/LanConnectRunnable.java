/*
 * Runs one of two jobs for a LanGuestConnection, chosen by kind. Kind 0 is the worker body: it
 * creates the socket, connects it within what is left of a 5000 ms budget, then loops between
 * draining queued commands and reading the socket, passing each event to a ConnectionDriver as a
 * scheduled action. Any other kind is a deadline check. When its deadline has passed, it records a
 * SocketTimeoutException, sets the closing flag, closes the socket and interrupts the worker. Both
 * jobs share the connection's closing flag, failure reference and socket. The worker path always
 * finishes in closeConnection, which releases readyLatch last.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LanConnectRunnable implements Runnable {
    /**
     * Chooses the job: 0 runs the worker loop, any other value runs the deadline check.
     */
    public final byte kind;
    public final LanGuestConnection connection;

    public LanConnectRunnable(LanGuestConnection lanConnection, byte kind) {
        this.kind = kind;
        this.connection = lanConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                LanGuestConnection lanConnection = this.connection;
                ValueTransform valueTransform = lanConnection.onDisconnected;
                ScheduledExecutorService scheduledExecutorService = lanConnection.scheduler;
                AtomicBoolean atomicBoolean = lanConnection.closed;
                ArrayBlockingQueue arrayBlockingQueue = lanConnection.commandQueue;
                AtomicBoolean atomicBoolean2 = lanConnection.closing;
                AtomicReference atomicReference = lanConnection.failure;
                PatternHolder patternHolder = new PatternHolder();
                BooleanWrapper booleanWrapper = new BooleanWrapper();
                PatternHolder patternHolder2 = new PatternHolder();
                // The callback shares patternHolder, booleanWrapper and patternHolder2 with this
                // method. This is how results from driver actions reach the loop: patternHolder is
                // checked for an IOException after each driver step and rethrown here.
                ConnectionDriver connectionDriver = new ConnectionDriver(lanConnection.guestId, lanConnection.name, new ConnectCallback(patternHolder, lanConnection, booleanWrapper, patternHolder2, (byte) 2));
                Throwable th = null;
                try {
                    Socket socket = (Socket) lanConnection.config.create();
                    // Publishing the socket lets closeSocket, called from the deadline check on
                    // another thread, close it and so break a blocked connect or read.
                    lanConnection.socket.set(socket);
                    if (!atomicBoolean2.get()) {
                        // A socket from the factory that is already connected or closed is
                        // rejected. If a close is already in progress, the method instead goes
                        // straight to cleanup with no error.
                        if (socket.isConnected() || socket.isClosed()) {
                            if (!atomicBoolean2.get()) {
                                throw new IllegalArgumentException("Socket \u5de5\u5382\u5fc5\u987b\u8fd4\u56de\u672a\u8fde\u63a5\u4e14\u672a\u5173\u95ed\u7684 Socket");
                            }
                        } else {
                            connectionDriver.tick(lanConnection.elapsedMillis());
                            if (!(connectionDriver.state instanceof TerminalState)) {
                                socket.setTcpNoDelay(true);
                                // A short read timeout lets queued commands be handled between reads.
                                socket.setSoTimeout(20);
                                // The connect timeout is what remains of the 5000 ms budget. For
                                // example, 4200 ms elapsed leaves 800 ms. An overrun such as 5300
                                // ms gives -300, which is raised to 1, because Socket.connect
                                // treats 0 as no timeout at all.
                                long elapsedMillis = 5000L - lanConnection.elapsedMillis();
                                if (elapsedMillis < 1L) {
                                    elapsedMillis = 1L;
                                }
                                socket.connect(lanConnection.address, (int) elapsedMillis);
                                long elapsedMillis2 = lanConnection.elapsedMillis();
                                connectionDriver.schedule(elapsedMillis2, new ConnectAction(connectionDriver, (byte) 1));
                                IOException iOException = (IOException) patternHolder.value;
                                if (iOException != null) {
                                    throw iOException;
                                }
                                // One 64 KiB buffer is reused for every read. Each chunk is copied
                                // before it is handed to the driver, because the next read
                                // overwrites the buffer.
                                byte[] bArr = new byte[65536];
                                while (!atomicBoolean2.get() && !(connectionDriver.state instanceof TerminalState)) {
                                    // Handle up to 16 queued commands before each socket read.
                                    for (int i2 = 0; i2 < 16; i2++) {
                                        // Once closing or terminal, the remaining iterations do
                                        // nothing, and the outer loop condition then ends the
                                        // loop.
                                        if (atomicBoolean2.get() || (connectionDriver.state instanceof TerminalState)) {
                                            continue;
                                        }
                                        connectionDriver.tick(lanConnection.elapsedMillis());
                                        // poll returns null on an empty queue, and null falls
                                        // through every branch without effect. Any other unknown
                                        // command type throws.
                                        QueuedCommand queuedCommand = (QueuedCommand) arrayBlockingQueue.poll();
                                        if (queuedCommand instanceof PortCommand) {
                                            int port = ((PortCommand) queuedCommand).port;
                                            connectionDriver.schedule(lanConnection.elapsedMillis(), new WriteAction(connectionDriver, port, (byte) 1));
                                        } else if (queuedCommand instanceof IntCommand) {
                                            connectionDriver.schedule(lanConnection.elapsedMillis(), new ActionTask2(connectionDriver, ((IntCommand) queuedCommand).value, (byte) 28));
                                        } else if (queuedCommand instanceof ObjectCommand) {
                                            connectionDriver.schedule(lanConnection.elapsedMillis(), new ActionTask2(connectionDriver, ((ObjectCommand) queuedCommand).value, (byte) 29));
                                        } else if (queuedCommand != null) {
                                            throw new UnhandledCaseException();
                                        }
                                        IOException iOException2 = (IOException) patternHolder.value;
                                        if (iOException2 != null) {
                                            throw iOException2;
                                        }
                                    }
                                    connectionDriver.tick(lanConnection.elapsedMillis());
                                    if ((connectionDriver.state instanceof TerminalState) || atomicBoolean2.get()) {
                                        break;
                                    }
                                    // The value stays -2 when the 20 ms read times out. Neither
                                    // the end-of-stream branch nor the data branch then runs, and
                                    // the loop goes back to the queue.
                                    int read = -2;
                                    try {
                                        read = socket.getInputStream().read(bArr);
                                    } catch (SocketTimeoutException unused) {
                                    }
                                    if (read == -1) {
                                        connectionDriver.close(lanConnection.elapsedMillis());
                                        break;
                                    }
                                    if (read > 0) {
                                        byte[] copyOf = Arrays.copyOf(bArr, read);
                                        long elapsedMillis3 = lanConnection.elapsedMillis();
                                        connectionDriver.schedule(elapsedMillis3, new ReadDataAction(connectionDriver, copyOf, elapsedMillis3));
                                    }
                                    IOException iOException3 = (IOException) patternHolder.value;
                                    if (iOException3 != null) {
                                        throw iOException3;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th2) {
                    // z marks the exception as expected. If it is the one stored by the callback,
                    // booleanWrapper decides. Otherwise, an IOException counts as expected only
                    // once the closed flag is set. The error reported is patternHolder2's value
                    // first, then the connection's recorded failure, then the caught exception if
                    // it was not expected.
                    boolean z = th2 == patternHolder.value ? booleanWrapper.value : atomicBoolean.get() && (th2 instanceof IOException);
                    th = (Throwable) patternHolder2.value;
                    if (th == null) {
                        th = (Throwable) atomicReference.get();
                        if (th == null && !z) {
                            th = th2;
                        }
                    }
                }
                // Reached after normal loop exit, early fall-through and any caught throwable
                // alike, so cleanup and the latch release happen on every worker path.
                closeConnection(connectionDriver, valueTransform, scheduledExecutorService, th);
                return;
            }
            default: {
                LanGuestConnection lanConnection = this.connection;
                AtomicBoolean atomicBoolean3 = lanConnection.closing;
                if (!atomicBoolean3.get()) {
                    long elapsedMillis4 = lanConnection.elapsedMillis();
                    // Fires when the connection is active and 5000 ms have passed, or when elapsed
                    // time reaches idleSince. For example, active with 5100 ms elapsed fires. The
                    // compareAndSet on shutdown lets only the first check that qualifies act.
                    if (((lanConnection.active.get() && elapsedMillis4 >= 5000L) || elapsedMillis4 >= lanConnection.idleSince.get()) && lanConnection.shutdown.compareAndSet(false, true)) {
                        AtomicReference atomicReference2 = lanConnection.failure;
                        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("LAN connect/handshake or write deadline exceeded");
                        // Stores the timeout only if no failure is recorded yet. The loop also
                        // stops once another thread has stored one, so an earlier cause is kept.
                        while (!atomicReference2.compareAndSet(null, socketTimeoutException) && atomicReference2.get() == null) {
                        }
                        atomicBoolean3.set(true);
                        lanConnection.closeSocket();
                        // Closing the socket and interrupting the worker together unblock it,
                        // whether it is waiting in connect, in read or elsewhere.
                        lanConnection.worker.interrupt();
                    }
                }
                return;
            }
        }
    }

    /**
     * Sets closing before anything else so the loop and the deadline check stand down, then stops
     * the scheduler and discards queued commands. A throwable from the driver's final step becomes
     * the reported error if there is none; otherwise it is attached to it as suppressed. If still
     * no error, the recorded failure is used. onDisconnected is called only when an error exists,
     * and the finally block releases readyLatch even if that callback throws.
     */
    private void closeConnection(ConnectionDriver connectionDriver, ValueTransform valueTransform, ExecutorService executorService, Throwable th) {
        LanGuestConnection lanConnection = this.connection;
        lanConnection.closing.set(true);
        executorService.shutdownNow();
        lanConnection.closeSocket();
        lanConnection.commandQueue.clear();
        try {
            // With the closed flag set and no error anywhere, the driver gets fail; in every other
            // case it is ticked and then closed, both at the current elapsed time.
            if (lanConnection.closed.get() && th == null && lanConnection.failure.get() == null) {
                connectionDriver.fail(lanConnection.elapsedMillis());
            } else {
                connectionDriver.tick(lanConnection.elapsedMillis());
                connectionDriver.close(lanConnection.elapsedMillis());
            }
        } catch (Throwable th2) {
            if (th == null) {
                th = th2;
            } else {
                ThrowableUtils.addSuppressed(th, th2);
            }
        }
        if (th == null) {
            th = (Throwable) lanConnection.failure.get();
        }
        try {
            if (th != null) {
                valueTransform.extract(th);
            }
        } finally {
            lanConnection.readyLatch.countDown();
        }
    }
}
