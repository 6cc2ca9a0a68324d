// Stand-in for Compose foundation MutatorMutex guarding a drag's pointer state.
package unnamed;

public class MutationGuard extends MutatorLock {
}
