package unnamed;

import java.util.Set;

/** What one poll of the host's sockets found: a connection to accept, and the peers readable and writable. */
public final class SelectionResult {
    public final boolean accept;
    public final Set readable;
    public final Set writable;

    public SelectionResult(boolean accept, Set readable, Set writable) {
        this.accept = accept;
        this.readable = readable;
        this.writable = writable;
    }
}
