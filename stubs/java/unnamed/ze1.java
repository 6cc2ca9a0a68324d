package unnamed;

// Stand-in for kotlinx.coroutines.sync.MutexImpl, backed by a kotlinx Mutex.
public class ze1 implements StoreLock, TryLock {
    public final kotlinx.coroutines.sync.Mutex kx = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    @Override
    public final boolean tryLock() {
        return kx.tryLock(null);
    }

    // suspend fun lock(owner)
    @Override
    public final Object lock(Object owner, Object continuation) {
        return Kx.await(continuation, k -> kx.lock(owner, k));
    }

    @Override
    public final void unlock(Object owner) {
        kx.unlock(owner);
    }

    public final boolean isLocked() {
        return kx.isLocked();
    }
}
