// Stand-in for MutatorMutex: priority mutation mutex.
package unnamed;

public class MutatorLock {
}
