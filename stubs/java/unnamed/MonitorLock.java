// Stand-in for a SynchronizedObject lock.
package unnamed;

public final class MonitorLock {
}
