// Stand-in for kotlin.coroutines.Continuation.
package unnamed;

public interface InputContinuation extends Child {
}
