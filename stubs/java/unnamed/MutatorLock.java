// Stand-in for Compose foundation MutatorMutex: the mutex (lock) a mutating drag or scroll holds.
package unnamed;

public class MutatorLock {
    public final ze1 lock = new ze1();
}
