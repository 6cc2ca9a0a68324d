// Stand-in for kotlin.coroutines.Continuation.
package unnamed;

public interface ContinuationHandle extends Child {
}
