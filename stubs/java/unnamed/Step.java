// Stand-in for kotlin.coroutines.Continuation.
package unnamed;

public interface Step extends Child {
}
