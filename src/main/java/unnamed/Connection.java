package unnamed;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

/**
 * The app's private storage layout under filesDir: games/ (stored ROMs), library/ (library.json),
 * thumbnails/, states/ (save states); baseDir itself holds inbox/ and cheats.json.
 * LAN role: one guest's non-blocking socket (fd) accepted by the host's endpoint.
 */
public final class Connection extends nh implements StoragePaths {
    public final File baseDir;
    public final File d;

    @Override
    public File getBaseDir() {
        return baseDir;
    }

    public Connection(Context context) {
        this(context.getFilesDir());
    }

    public Connection(File baseDir) {
        super(new File(baseDir, "games"), new File(baseDir, "library"), new File(baseDir, "states"));
        this.baseDir = baseDir;
        this.d = new File(baseDir, "thumbnails");
        this.fd = null;
        this.endpoint = null;
        for (File dir : new File[] { a, c, d, root }) {
            dir.mkdirs();
        }
    }

    public final FileDescriptor fd;
    public final ServerSocketEndpoint endpoint;
    public boolean closed;
    // Use count of this connection, generation in bits 27 to 30.
    public final StateCounter state = new StateCounter();

    public Connection(FileDescriptor fd, ServerSocketEndpoint endpoint) {
        super(null, null, null);
        this.baseDir = null;
        this.d = null;
        this.fd = fd;
        this.endpoint = endpoint;
    }

    /** Checks a read of length bytes at offset into buffer on the IO thread, before it is made. */
    public void prepareRead(int offset, int length, byte[] buffer) throws IOException {
        endpoint.checkOwner();
        if (closed) throw new IOException("连接已关闭");
        if (offset < 0 || length < 0 || offset + length > buffer.length) throw new IndexOutOfBoundsException();
    }

    /** Writes what the socket takes now: 0 when it would block. */
    public int tryWrite(byte[] data, int offset, int length) throws IOException {
        endpoint.checkOwner();
        if (closed) throw new IOException("连接已关闭");
        try {
            return Os.write(fd, data, offset, length);
        } catch (ErrnoException e) {
            if (e.errno == OsConstants.EAGAIN || e.errno == OsConstants.EINTR) return 0;
            throw new IOException("写入房主连接: errno=" + e.errno, e);
        }
    }

    public void close() throws IOException {
        if (closed) return;
        closed = true;
        try {
            Os.close(fd);
        } catch (ErrnoException e) {
            throw new IOException("关闭连接: errno=" + e.errno, e);
        }
    }

    // Saved-state role (a SavedStateHandle): values by key, the state flows handed out for keys, and
    // providers asked for their state at save time.
    public final java.util.LinkedHashMap regular = new java.util.LinkedHashMap(), providers = new java.util.LinkedHashMap(),
            flows = new java.util.LinkedHashMap();

    public final void set(Object value, String key) {
        regular.put(key, value);
        MutableStateFlow flow = (MutableStateFlow) flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }
}
