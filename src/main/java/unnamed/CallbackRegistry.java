package unnamed;

import java.util.ArrayList;

/**
 * A latch of callbacks: until dispatched, await() queues continuations on pending; the first
 * dispatch resumes them all (the lifecycle observer swaps pending and spare to do so).
 */
public final class CallbackRegistry {
    public final Object lock = new Object();
    public boolean isDispatched;
    public Object pending = new ArrayList<Object>();
    public Object spare = new ArrayList<Object>();

    /** Queues the continuation and answers false, or answers true at once when already dispatched. */
    @SuppressWarnings("unchecked")
    public boolean await(Child continuation) {
        synchronized (lock) {
            if (isDispatched) {
                return true;
            }
            ((ArrayList<Object>) pending).add(continuation);
            return false;
        }
    }

    public void close() {
        synchronized (lock) {
            isDispatched = false;
        }
    }
}
