// Stand-in for Compose UI view event sink.
package unnamed;

public class EventSink {
    public ValueTransform listener;
    public void handle(ViewEvent a0) {}
}
