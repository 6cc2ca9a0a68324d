/*
 * Keeps a registry from fake FileDescriptor objects to real JVM sockets, and each shadowed Os call
 * looks its socket up there and acts on it. A stream descriptor from socket is a non-blocking
 * ServerSocketChannel; every connection that accept takes is registered under a new descriptor. A
 * datagram socket enters the registry only through fromDatagramSocket, and its reads take two
 * steps: poll receives a packet and parks it, then recvmsg hands it over, so poll has to come
 * first. Calls that would block report EAGAIN, and I/O failures report EIO.
 */
package cn.taldelix.nova;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructCmsghdr;
import android.system.StructMsghdr;
import android.system.StructPollfd;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

// Robolectric leaves libcore's native socket calls empty (Os.socket returns null, poll 0). These shadows
// give the android.system.Os socket calls the app makes real JVM sockets, for loopback tests only:
// TCP listeners and peers as NIO channels; a DatagramSocket handed over by ParcelFileDescriptor.fromDatagramSocket
// with IP_PKTINFO made up from the loopback interface (the JVM does not report a datagram's destination).
public final class LoopbackSockets {
    /**
     * Each descriptor maps to a ServerSocketChannel, SocketChannel or DatagramSocket from socket,
     * accept or fromDatagramSocket until it is closed; FileDescriptor does not override equals, so
     * keys match by identity.
     */
    static final Map<FileDescriptor, Object> OPEN = new ConcurrentHashMap<>();
    /**
     * At most one received but unread packet per DatagramSocket: poll fills it and recvmsg empties
     * it.
     */
    static final Map<Object, DatagramPacket> PENDING = new ConcurrentHashMap<>();
    // Latency a test gives the link: each stream write waits this long first.
    static volatile int lagMs;

    /**
     * A null descriptor, or one not registered or already closed, is reported as EBADF, as the
     * kernel would for a bad descriptor.
     */
    static Object of(FileDescriptor fd) throws ErrnoException {
        Object s = fd == null ? null : OPEN.get(fd);
        if (s == null) throw new ErrnoException("fd", OsConstants.EBADF);
        return s;
    }

    /**
     * Every IOException becomes EIO with the original as its cause, so callers catch the same
     * exception type the native calls throw.
     */
    static ErrnoException errno(String call, IOException e) {
        ErrnoException x = new ErrnoException(call, OsConstants.EIO);
        x.initCause(e);
        return x;
    }

    @Implements(Os.class)
    public static final class ShadowOs {
        @Implementation
        protected static FileDescriptor socket(int domain, int type, int protocol) throws ErrnoException {
            // The low four bits of type hold the socket type, so flags ORed into it (for example
            // SOCK_STREAM with SOCK_NONBLOCK) still match; anything other than IPv4 stream is
            // refused.
            if (domain != OsConstants.AF_INET || (type & 0xf) != OsConstants.SOCK_STREAM) {
                throw new ErrnoException("socket", OsConstants.EAFNOSUPPORT);
            }
            try {
                ServerSocketChannel ch = ServerSocketChannel.open();
                // Non-blocking, so accept returns null instead of waiting, and the channel can be
                // registered with the Selector in poll.
                ch.configureBlocking(false);
                FileDescriptor fd = new FileDescriptor();
                OPEN.put(fd, ch);
                return fd;
            } catch (IOException e) {
                throw errno("socket", e);
            }
        }

        /**
         * Binds and starts listening in one step with a fixed backlog of 8, ignoring the backlog
         * later given to listen; with port 0 the system picks the port, which getsockname then
         * reports.
         */
        @Implementation
        protected static void bind(FileDescriptor fd, InetAddress address, int port) throws ErrnoException {
            try {
                // bind and listen are one step for a ServerSocketChannel
                ((ServerSocketChannel) of(fd)).bind(new InetSocketAddress(address, port), 8);
            } catch (IOException e) {
                throw errno("bind", e);
            }
        }

        @Implementation
        protected static void listen(FileDescriptor fd, int backlog) throws ErrnoException {
            // Only checks the descriptor, since bind has already started listening.
            of(fd);
        }

        @Implementation
        protected static SocketAddress getsockname(FileDescriptor fd) throws ErrnoException {
            Object s = of(fd);
            try {
                if (s instanceof DatagramSocket) {
                    DatagramSocket d = (DatagramSocket) s;
                    return new InetSocketAddress(d.getLocalAddress(), d.getLocalPort());
                }
                return s instanceof ServerSocketChannel ? ((ServerSocketChannel) s).getLocalAddress() : ((SocketChannel) s).getLocalAddress();
            } catch (IOException e) {
                throw errno("getsockname", e);
            }
        }

        @Implementation
        protected static FileDescriptor accept(FileDescriptor fd, SocketAddress peer) throws ErrnoException {
            try {
                SocketChannel ch = ((ServerSocketChannel) of(fd)).accept();
                // No pending connection on the non-blocking listener means EAGAIN, as a
                // non-blocking accept reports; the caller is expected to wait in poll for POLLIN.
                if (ch == null) throw new ErrnoException("accept", OsConstants.EAGAIN);
                ch.configureBlocking(false);
                FileDescriptor out = new FileDescriptor();
                OPEN.put(out, ch);
                return out;
            } catch (IOException e) {
                throw errno("accept", e);
            }
        }

        @Implementation
        protected static void close(FileDescriptor fd) throws ErrnoException {
            // The descriptor is unregistered before closing, so it stays invalid even if the close
            // throws.
            Object s = OPEN.remove(fd);
            try {
                // A DatagramSocket is left open here; its descriptor only leaves the registry.
                if (s instanceof java.io.Closeable && !(s instanceof DatagramSocket)) ((java.io.Closeable) s).close();
            } catch (IOException e) {
                throw errno("close", e);
            }
        }

        @Implementation
        protected static int fcntlInt(FileDescriptor fd, int cmd, int arg) throws ErrnoException {
            of(fd);
            // Every descriptor claims O_NONBLOCK for F_GETFL, and any other command, such as
            // F_SETFL, is accepted and does nothing, because the stream channels are non-blocking
            // from the start.
            return cmd == OsConstants.F_GETFL ? OsConstants.O_NONBLOCK : 0;
        }

        @Implementation
        protected static int fcntlVoid(FileDescriptor fd, int cmd) throws ErrnoException {
            return fcntlInt(fd, cmd, 0);
        }

        @Implementation
        protected static void setsockoptInt(FileDescriptor fd, int level, int option, int value) throws ErrnoException {
            Object s = of(fd);
            try {
                // Only TCP_NODELAY on a connected channel is applied; every other option is
                // accepted and ignored.
                if (s instanceof SocketChannel && level == OsConstants.IPPROTO_TCP && option == OsConstants.TCP_NODELAY) {
                    ((SocketChannel) s).setOption(StandardSocketOptions.TCP_NODELAY, value != 0);
                }
            } catch (IOException e) {
                throw errno("setsockopt", e);
            }
        }

        @Implementation
        protected static int poll(StructPollfd[] fds, int timeoutMs) throws ErrnoException {
            try {
                // The datagram path is taken only when exactly one descriptor is polled and it is
                // a DatagramSocket; it blocks in receive instead of using a Selector.
                if (fds.length == 1 && of(fds[0].fd) instanceof DatagramSocket) {
                    DatagramSocket d = (DatagramSocket) of(fds[0].fd);
                    fds[0].revents = 0;
                    // An already parked packet counts as readable without another receive, so the
                    // unread packet is not overwritten.
                    if (!PENDING.containsKey(d)) {
                        // 65536 bytes holds any UDP datagram, so none is cut short here.
                        DatagramPacket p = new DatagramPacket(new byte[65536], 65536);
                        // setSoTimeout(0) would wait forever and a negative value is rejected, so
                        // a poll timeout of 0 or -1 becomes a 1 ms wait.
                        d.setSoTimeout(Math.max(1, timeoutMs));
                        try {
                            d.receive(p);
                            PENDING.put(d, p);
                        } catch (SocketTimeoutException e) {
                            return 0;
                        }
                    }
                    fds[0].revents = (short) OsConstants.POLLIN;
                    return 1;
                }
                // A fresh Selector on each call; closing it at the end cancels the keys, so the
                // same channels can be registered again on the next poll.
                try (Selector selector = Selector.open()) {
                    for (StructPollfd p : fds) {
                        p.revents = 0;
                        SelectableChannel ch = (SelectableChannel) of(p.fd);
                        int ops = 0;
                        // POLLIN means a waiting connection on a listener and data on a peer;
                        // POLLOUT is only mapped for peers, so a listener asking only for POLLOUT
                        // is registered with no interest ops.
                        if ((p.events & OsConstants.POLLIN) != 0) ops |= ch instanceof ServerSocketChannel ? SelectionKey.OP_ACCEPT : SelectionKey.OP_READ;
                        if ((p.events & OsConstants.POLLOUT) != 0 && ch instanceof SocketChannel) ops |= SelectionKey.OP_WRITE;
                        ch.register(selector, ops, p);
                    }
                    // The timeout follows poll: negative blocks until something is ready, 0
                    // returns at once, and a positive value waits that many milliseconds.
                    int n = timeoutMs < 0 ? selector.select() : timeoutMs == 0 ? selector.selectNow() : selector.select(timeoutMs);
                    for (SelectionKey key : selector.selectedKeys()) {
                        StructPollfd p = (StructPollfd) key.attachment();
                        if (key.isAcceptable() || key.isReadable()) p.revents |= OsConstants.POLLIN;
                        if (key.isWritable()) p.revents |= OsConstants.POLLOUT;
                    }
                    // The count of updated keys matches poll's count of descriptors with events.
                    return n;
                }
            } catch (IOException e) {
                throw errno("poll", e);
            }
        }

        @Implementation
        protected static int read(FileDescriptor fd, byte[] bytes, int offset, int count) throws ErrnoException {
            try {
                int n = ((SocketChannel) of(fd)).read(ByteBuffer.wrap(bytes, offset, count));
                // Zero bytes from a non-blocking channel means no data yet, which becomes EAGAIN;
                // a read with count 0 also ends up here.
                if (n == 0) throw new ErrnoException("read", OsConstants.EAGAIN);
                // End of stream (-1) becomes 0, the end-of-file result of a native read.
                return Math.max(n, 0);
            } catch (IOException e) {
                throw errno("read", e);
            }
        }

        @Implementation
        protected static int write(FileDescriptor fd, byte[] bytes, int offset, int count) throws ErrnoException {
            // Each write first waits lagMs, for example 20 ms with lagMs 20; with 0 it does not
            // wait.
            LockSupport.parkNanos(lagMs * 1_000_000L);
            try {
                int n = ((SocketChannel) of(fd)).write(ByteBuffer.wrap(bytes, offset, count));
                // Short writes return the bytes written; writing nothing into a full send buffer
                // is EAGAIN, and an empty write returns 0.
                if (n == 0 && count > 0) throw new ErrnoException("write", OsConstants.EAGAIN);
                return n;
            } catch (IOException e) {
                throw errno("write", e);
            }
        }

        @Implementation
        protected static int sendto(FileDescriptor fd, byte[] bytes, int offset, int count, int flags, InetAddress address, int port) throws ErrnoException {
            try {
                ((DatagramSocket) of(fd)).send(new DatagramPacket(bytes, offset, count, address, port));
                // DatagramSocket.send sends the whole datagram, so the full count is reported;
                // flags are ignored.
                return count;
            } catch (IOException e) {
                throw errno("sendto", e);
            }
        }

        @Implementation
        protected static int recvmsg(FileDescriptor fd, StructMsghdr msg, int flags) throws ErrnoException {
            DatagramSocket d = (DatagramSocket) of(fd);
            DatagramPacket p = PENDING.remove(d);
            // Without a packet parked by an earlier poll there is nothing to read, so this is
            // EAGAIN.
            if (p == null) throw new ErrnoException("recvmsg", OsConstants.EAGAIN);
            ByteBuffer into = msg.msg_iov[0];
            // Only the first iovec is filled; for example, a 1500-byte datagram into 512 bytes of
            // space gives 512 and MSG_TRUNC.
            int n = Math.min(p.getLength(), into.remaining());
            into.put(p.getData(), p.getOffset(), n);
            // The sender's address and port, as recvmsg reports them.
            msg.msg_name = new InetSocketAddress(p.getAddress(), p.getPort());
            msg.msg_flags = n < p.getLength() ? OsConstants.MSG_TRUNC : 0;
            try {
                // in_pktinfo: arrived on the loopback interface, addressed to 127.0.0.1
                NetworkInterface lo = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
                // The in_pktinfo layout: interface index as a native-order int, then the local and
                // destination IPv4 addresses, 4 bytes each, 12 bytes in all.
                ByteBuffer info = ByteBuffer.allocate(12).order(ByteOrder.nativeOrder());
                info.putInt(lo.getIndex());
                info.put(InetAddress.getLoopbackAddress().getAddress());
                info.put(InetAddress.getLoopbackAddress().getAddress());
                msg.msg_control = new StructCmsghdr[] {new StructCmsghdr(OsConstants.IPPROTO_IP, 8, info.array())};
            } catch (IOException e) {
                throw errno("recvmsg", e);
            }
            return n;
        }
    }

    @Implements(ParcelFileDescriptor.class)
    public static final class ShadowPfd extends ShadowParcelFileDescriptor {
        /**
         * Links each ParcelFileDescriptor made by fromDatagramSocket to the registry descriptor
         * behind it.
         */
        static final Map<ParcelFileDescriptor, FileDescriptor> FDS = new ConcurrentHashMap<>();
        @RealObject ParcelFileDescriptor self;

        /**
         * The socket is registered under a new descriptor that the returned ParcelFileDescriptor
         * wraps, so Os calls made with getFileDescriptor reach this DatagramSocket.
         */
        @Implementation
        protected static ParcelFileDescriptor fromDatagramSocket(DatagramSocket socket) {
            FileDescriptor fd = new FileDescriptor();
            OPEN.put(fd, socket);
            ParcelFileDescriptor pfd = new ParcelFileDescriptor(fd);
            FDS.put(pfd, fd);
            return pfd;
        }

        @Override
        @Implementation
        protected FileDescriptor getFileDescriptor() {
            FileDescriptor fd = FDS.get(self);
            // ParcelFileDescriptors not made here behave as Robolectric's shadow has them behave.
            return fd != null ? fd : super.getFileDescriptor();
        }

        @Override
        @Implementation
        protected void close() throws IOException {
            // For one made here, close only unregisters the descriptor and leaves the
            // DatagramSocket open; others close as Robolectric's shadow does.
            FileDescriptor fd = FDS.remove(self);
            if (fd != null) {
                OPEN.remove(fd);
                return;
            }
            super.close();
        }
    }
}
