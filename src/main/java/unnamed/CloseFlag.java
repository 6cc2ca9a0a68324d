package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a value has been closed; set once by close(). */
public final class CloseFlag {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public void close() {
        closed.set(true);
    }
}
