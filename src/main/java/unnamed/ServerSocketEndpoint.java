package unnamed;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The host's listening socket (non-blocking, bound to the lease's address) and the owner of every
 * peer socket it accepts. Only the IO thread that opened it may use it.
 */
public final class ServerSocketEndpoint {
    /** How long one select waits at most, so queued tasks and frames are taken up soon. */
    static final int POLL_MS = 10;

    public final Thread owner;
    public final FileDescriptor fd;
    public final GatewayVerifier verifier;
    public final int port;
    public boolean closed;
    public long reads;

    public ServerSocketEndpoint(Thread owner, FileDescriptor fd, GatewayVerifier verifier, int port) {
        this.owner = owner;
        this.fd = fd;
        this.verifier = verifier;
        this.port = port;
    }

    public void checkOwner() throws IOException {
        if (Thread.currentThread() != owner) throw new IOException("房主socket只能由IO线程使用");
        if (closed) throw new IOException("房主监听已关闭");
    }

    public InetAddress host() {
        return verifier.ownerAddress;
    }

    /** Counts a finished read on one of this endpoint's peers. */
    public void markRead() throws IOException {
        checkOwner();
        reads++;
    }

    /**
     * Waits up to POLL_MS for the listener (accept) when readable is not empty-only, the readable
     * peers and the writable peers. EINTR counts as nothing ready.
     */
    public SelectionResult select(Object readableSet, Collection writable) throws IOException {
        Collection readable = (Collection) readableSet;
        checkOwner();
        List peers = new ArrayList();
        List fds = new ArrayList();
        StructPollfd listen = new StructPollfd();
        listen.fd = fd;
        listen.events = (short) OsConstants.POLLIN;
        fds.add(listen);
        peers.add(null);
        LinkedHashSet all = new LinkedHashSet(readable);
        all.addAll(writable);
        for (Object item : all) {
            Connection c = (Connection) item;
            StructPollfd p = new StructPollfd();
            p.fd = c.fd;
            p.events = (short) ((readable.contains(c) ? OsConstants.POLLIN : 0) | (writable.contains(c) ? OsConstants.POLLOUT : 0));
            fds.add(p);
            peers.add(c);
        }
        StructPollfd[] array = (StructPollfd[]) fds.toArray(new StructPollfd[0]);
        try {
            Os.poll(array, POLL_MS);
        } catch (ErrnoException e) {
            if (e.errno != OsConstants.EINTR) throw new IOException("房主poll: errno=" + e.errno, e);
            return new SelectionResult(false, new LinkedHashSet(), new LinkedHashSet());
        }
        LinkedHashSet canRead = new LinkedHashSet();
        LinkedHashSet canWrite = new LinkedHashSet();
        int bad = OsConstants.POLLERR | OsConstants.POLLHUP | OsConstants.POLLNVAL;
        for (int i = 1; i < array.length; i++) {
            short got = array[i].revents;
            Connection c = (Connection) peers.get(i);
            // An error or hang-up shows as readable, so the read sees EOF or the error.
            if ((got & (OsConstants.POLLIN | bad)) != 0 && readable.contains(c)) canRead.add(c);
            if ((got & (OsConstants.POLLOUT | bad)) != 0 && writable.contains(c)) canWrite.add(c);
        }
        return new SelectionResult((array[0].revents & OsConstants.POLLIN) != 0, canRead, canWrite);
    }

    /** A new non-blocking peer socket, or null when none is waiting. */
    public Connection accept() throws IOException {
        checkOwner();
        FileDescriptor peer;
        try {
            peer = Os.accept(fd, null);
        } catch (ErrnoException e) {
            if (e.errno == OsConstants.EAGAIN || e.errno == OsConstants.EINTR || e.errno == OsConstants.ECONNABORTED) return null;
            throw new IOException("接受房主连接: errno=" + e.errno, e);
        } catch (java.net.SocketException e) {
            throw new IOException("接受房主连接", e);
        }
        try {
            Os.fcntlInt(peer, OsConstants.F_SETFL, Os.fcntlVoid(peer, OsConstants.F_GETFL) | OsConstants.O_NONBLOCK);
            Os.setsockoptInt(peer, OsConstants.IPPROTO_TCP, OsConstants.TCP_NODELAY, 1);
        } catch (ErrnoException e) {
            try {
                Os.close(peer);
            } catch (ErrnoException ignored) {
            }
            throw new IOException("设置房主连接: errno=" + e.errno, e);
        }
        return new Connection(peer, this);
    }

    public void close() throws IOException {
        if (closed) return;
        closed = true;
        try {
            Os.close(fd);
        } catch (ErrnoException e) {
            throw new IOException("关闭房主监听: errno=" + e.errno, e);
        }
    }
}
