package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuation (resume) and a waiter's cancellation (onEvent).
public interface Sink {
    void resume(Object value);

    default void onEvent(Event event, int index) {
    }
}
