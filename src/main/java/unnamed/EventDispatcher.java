package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each event of a LAN session to every listener, in the order they were added. */
public final class EventDispatcher {
    public final CopyOnWriteArrayList<ValueTransform> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ValueTransform listener) {
        listeners.add(listener);
    }

    public void dispatch(Object event) {
        for (ValueTransform listener : listeners) {
            listener.invoke(event);
        }
    }
}
