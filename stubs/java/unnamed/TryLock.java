package unnamed;

// Stand-in for kotlinx.coroutines.sync.Mutex.
public interface TryLock extends StoreLock {
}
