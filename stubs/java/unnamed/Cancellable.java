package unnamed;

// Stand-in for kotlinx.coroutines.Job: a cancellable coroutine job (root of the job names).
public interface Cancellable {
    void cancel(java.util.concurrent.CancellationException cause);

    boolean isActive();
}
