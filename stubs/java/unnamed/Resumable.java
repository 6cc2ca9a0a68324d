// Stand-in for kotlin.coroutines.Continuation (completeWith = resumeWith).
package unnamed;

public interface Resumable extends Child {
    default void completeWith(Object result) { resumeWith(result); }
}
