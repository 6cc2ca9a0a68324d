/*
 * Holds a closed flag, a lock object and a list of waiters; the constructor fills only lock and
 * waiters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class Gate {
    public boolean closed;
    public final Object lock;
    public final ArrayList waiters;

    public Gate(Executor executor, DispatchCallback dispatchCallback) {
        this.lock = new Object();
        this.waiters = new ArrayList();
    }
}
