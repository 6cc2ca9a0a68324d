// Stand-in for kotlin.coroutines.Continuation.
package unnamed;

public interface Child {
    ElementChain getContext();

    void resumeWith(Object result);

    default void resume(Object value) {
        resumeWith(value);
    }
}
