package unnamed;

// Stand-in for kotlinx.coroutines.sync.Mutex.
public class CacheLock extends ze1 {
}
