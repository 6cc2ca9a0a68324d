package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuation resumed by a delayed task (resumeUndispatched).
public interface SuspendedTarget {
    void resumeOn(Object dispatcher);
}
