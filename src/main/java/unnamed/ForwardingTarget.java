/*
 * Buffers values, with add usable from any thread, and on flush hands them to the sink in the
 * order they were added.
 */
package unnamed;

import java.util.ArrayList;

/** Collects values and hands them all on to its sink when flushed. */
public final class ForwardingTarget {
    private final ArrayList<Object> buffered = new ArrayList<>();
    public final ValueTransform sink;

    public ForwardingTarget(ValueTransform sink) {
        this.sink = sink;
    }

    public synchronized void add(Object value) {
        buffered.add(value);
    }

    public void flush() {
        ArrayList<Object> out;
        synchronized (this) {
            // The buffer is copied and cleared under the lock and the sink runs outside it, so
            // values added during a flush wait for the next one.
            out = new ArrayList<>(buffered);
            buffered.clear();
        }
        for (Object v : out) {
            sink.invoke(v);
        }
    }
}
