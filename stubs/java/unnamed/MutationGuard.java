// Stand-in for MutatorMutex: priority mutation mutex for scrolling.
package unnamed;

public class MutationGuard {
}
