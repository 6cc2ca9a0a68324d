// Stand-in for androidx.activity.OnBackPressedCallback: the dispatcher-side listeners and the
// cancellables that remove it.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallbackStack extends hi1 {
    public final CopyOnWriteArrayList backListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();

    public BackCallbackStack(boolean enabled) {
        super(enabled);
    }

    public final boolean isEnabled() {
        return b;
    }

    public final void setEnabled(boolean enabled) {
        b = enabled;
        for (Object l : backListeners) {
            if (l instanceof ForwardingListener) {
                ForwardingListener f = (ForwardingListener) l;
                f.f(f.enabled && enabled);
            } else if (l instanceof of1) {
                ((of1) l).f(enabled);
            }
        }
    }

    public final void remove() {
        for (Object c : cancellables) {
            try {
                ((AutoCloseable) c).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        cancellables.clear();
        for (Object l : backListeners) {
            ((of1) l).release();
        }
        backListeners.clear();
    }
}
