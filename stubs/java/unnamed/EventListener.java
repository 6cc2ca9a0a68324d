package unnamed;

// Stand-in for kotlinx.coroutines.CancelHandler forwarding a segment cancellation to a waiter.
public interface EventListener {
    void onEvent(Event event, int index);
}
