package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuation (resume) and a waiter's cancellation (onEvent).
public interface Sink {
    void resume(Object value);

    // Waiter.invokeOnCancellation(segment, index): the stand-in channel cells need no cleanup.
    default void onEvent(Object segment, int index) {
    }
}
