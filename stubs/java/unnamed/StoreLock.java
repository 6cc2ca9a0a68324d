package unnamed;

// Stand-in for kotlinx.coroutines.sync.Mutex.
public interface StoreLock {
    boolean tryLock();

    Object lock(Object owner, Object continuation);

    void unlock(Object owner);
}
