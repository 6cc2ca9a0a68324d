// Stand-in for androidx.collection.MutableIntObjectMap; the name is reused by callers for a float
// holder (getFloatValue) and for a connection tracker (current source, active connection id).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class Tracker extends ScatterCore {
    public float floatValue;
    public final AtomicReference currentSource = new AtomicReference();
    public final AtomicReference activeConnectionId = new AtomicReference();
    public Object settings;

    public Tracker() {
        this(6);
    }

    public Tracker(int initialCapacity) {
        super(initialCapacity, true);
    }

    public final void put(int key, Object value) {
        super.put(key, value);
    }

    public final Object get(int key) {
        return super.get(key);
    }

    public final float getFloatValue() {
        return floatValue;
    }

    public Object remove(Object key) {
        return removeKey(key);
    }
}
