// Stand-in for kotlin.coroutines.Continuation.
package unnamed;

public interface o42 extends Child {
}
