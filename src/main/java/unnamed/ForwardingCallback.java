/*
 * Event listener that passes each event and its int argument unchanged to the wrapped sink.
 */
package unnamed;

public final class ForwardingCallback implements EventListener {
    public final Sink delegate;

    public ForwardingCallback(Sink sink) {
        this.delegate = sink;
    }

    @Override
    public final void onEvent(Event event, int i) {
        this.delegate.onEvent(event, i);
    }
}
