// Stand-in for the back (navigation event) dispatcher: callbacks newest first, else the fallback;
// platform inputs are registered while an enabled callback of their priority exists.
package unnamed;

import java.util.ArrayList;

public class yf {
    public final Runnable fallback;
    public final ArrayList<of1> callbacks = new ArrayList<>();
    public final ArrayList<of1> overlayCallbacks = new ArrayList<>();
    public final ArrayList<Object[]> inputs = new ArrayList<>();
    public of1 inProgress;

    public yf(Runnable fallback) {
        this.fallback = fallback;
    }

    public static void register(yf dispatcher, of1 callback) {
        dispatcher.addCallback(callback, 1);
    }

    public static void c(yf dispatcher, Object listener) {
        if (listener instanceof of1) {
            dispatcher.addCallback((of1) listener, 1);
        }
    }

    /** Priority 0 is the overlay priority, 1 the default one. */
    public void addCallback(of1 callback, int priority) {
        if (callback.dispatcher != null) {
            throw new IllegalArgumentException("Callback is already registered with a dispatcher");
        }
        callback.dispatcher = this;
        (priority == 0 ? overlayCallbacks : callbacks).add(callback);
        update();
    }

    public void remove(of1 callback) {
        callbacks.remove(callback);
        overlayCallbacks.remove(callback);
        callback.dispatcher = null;
        if (inProgress == callback) {
            inProgress = null;
        }
        update();
    }

    public void add(PriorityCallback input, int priority) {
        inputs.add(new Object[]{input, priority});
        input.dispatcher = this;
        update();
    }

    private static of1 top(ArrayList<of1> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).b) {
                return list.get(i);
            }
        }
        return null;
    }

    public of1 current() {
        of1 c = top(overlayCallbacks);
        return c != null ? c : top(callbacks);
    }

    public boolean hasEnabledCallbacks() {
        return current() != null;
    }

    public void update() {
        for (Object[] in : inputs) {
            int priority = (Integer) in[1];
            ((PriorityCallback) in[0]).setActive(top(priority == 0 ? overlayCallbacks : callbacks) != null);
        }
    }

    public void dispatchStarted(mf1 event) {
        inProgress = current();
        if (inProgress != null) {
            inProgress.c(event);
        }
    }

    public void dispatchProgressed(mf1 event) {
        of1 c = inProgress != null ? inProgress : current();
        if (c != null) {
            c.d(event);
        }
    }

    public void dispatchCancelled() {
        of1 c = inProgress != null ? inProgress : current();
        inProgress = null;
        if (c != null) {
            c.a();
        }
    }

    /** Back completed: the top enabled callback handles it, else the fallback runs. */
    public void dispatchBack() {
        of1 c = inProgress != null ? inProgress : current();
        inProgress = null;
        if (c != null) {
            c.b();
        } else if (fallback != null) {
            fallback.run();
        }
    }
}
