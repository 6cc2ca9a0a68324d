package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuationKt.getOrCreateCancellableContinuation.
public final class Continuations {
    public static CancellableTask getOrCreateCancellable(Child delegate) {
        // Never reuses a task, unlike kotlinx.
        CancellableTask task = new CancellableTask(1, delegate);
        task.initCancellability();
        return task;
    }
}
