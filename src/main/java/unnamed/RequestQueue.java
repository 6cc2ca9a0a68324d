package unnamed;

/** The touch-layout IO queue: at most one write and the latest read, guarded by lock. */
public final class RequestQueue {
    public final Object lock = new Object();
    public QueuedRequest pendingWrite;
    public QueuedRequest activeWrite;
    public QueuedRequest pendingRead;
    public QueuedRequest activeRead;
    public long writeVersion;
    public long readVersion;
    // The bring-into-view requests waiting (BringHostNode.requests), oldest first.
    public final ItemVector vector = new ItemVector(new Object[16]);

    /** Takes the next request, a write before a read, waiting while there is none. */
    public QueuedRequest take() throws InterruptedException {
        synchronized (lock) {
            while (true) {
                QueuedRequest request = pendingWrite;
                if (request != null) {
                    pendingWrite = null;
                    activeWrite = request;
                    return request;
                }
                request = pendingRead;
                if (request != null) {
                    pendingRead = null;
                    return request;
                }
                lock.wait();
            }
        }
    }

    public void complete(QueuedRequest request) {
        synchronized (lock) {
            if (activeWrite == request) {
                activeWrite = null;
            }
            lock.notifyAll();
        }
    }

    /** Whether request is still the latest read. */
    public boolean isCurrent(QueuedRequest request) {
        synchronized (lock) {
            return activeRead == request;
        }
    }
}
