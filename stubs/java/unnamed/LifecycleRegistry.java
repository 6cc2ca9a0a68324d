// Stand-in for androidx.lifecycle.LifecycleRegistry: an owner's lifecycle state and its observers,
// each brought step by step to the current state; also a state flow and the holder of the
// lifecycle's coroutine scope.
package unnamed;

import android.os.Looper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends LifecycleHandle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final MutableFlow stateFlow = new MutableFlow(LifecycleState.INITIALIZED);
    public final ScopeHolder scopeHolder = new ScopeHolder(null);
    public final WeakReference<Object> owner;
    public final boolean enforceMainThread;
    final LinkedHashMap<Object, Observed> observers = new LinkedHashMap<>();
    private int addingDepth;
    private boolean handling;
    private boolean newEvent;

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleRegistry(Object owner) {
        this(owner, true);
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    protected void onStateSet(LifecycleState newState) {
        state = newState;
        stateFlow.setValue(newState);
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    @Override
    public void addObserver(Object observer) {
        checkThread("addObserver");
        if (observers.containsKey(observer)) {
            return;
        }
        Observed entry = new Observed(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        observers.put(observer, entry);
        Object owner = this.owner.get();
        if (owner == null) {
            return;
        }
        addingDepth++;
        // The new observer is raised straight to the registry's state; androidx stops at the state
        // of the observer added before it and of any observer whose callback is running, then
        // syncs afterwards unless re-entered.
        while (entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            entry.dispatch(owner, LifecycleEvent.upFrom(entry.state));
        }
        addingDepth--;
    }

    @Override
    public void removeObserver(Object observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    public void handleEvent(LifecycleEvent event) {
        checkThread("handleLifecycleEvent");
        moveTo(event.getTargetState());
    }

    public void setCurrentState(LifecycleState next) {
        checkThread("setCurrentState");
        moveTo(next);
    }

    private void moveTo(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        onStateSet(next);
        if (handling || addingDepth != 0) {
            newEvent = true;
            return;
        }
        handling = true;
        sync();
        handling = false;
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        Object owner = this.owner.get();
        // A garbage-collected owner makes this return quietly; androidx's LifecycleRegistry throws
        // IllegalStateException here.
        if (owner == null) {
            return;
        }
        boolean synced;
        do {
            newEvent = false;
            // Moving down goes newest observer first, moving up oldest first, as the library does.
            ArrayList<Observed> list = new ArrayList<>(observers.values());
            for (int k = list.size() - 1; k >= 0 && !newEvent; k--) {
                Observed o = list.get(k);
                while (o.state.compareTo(state) > 0 && !newEvent && observers.get(o.observer) == o) {
                    o.dispatch(owner, LifecycleEvent.downFrom(o.state));
                }
            }
            for (int k = 0; k < list.size() && !newEvent; k++) {
                Observed o = list.get(k);
                while (o.state.compareTo(state) < 0 && !newEvent && observers.get(o.observer) == o) {
                    o.dispatch(owner, LifecycleEvent.upFrom(o.state));
                }
            }
            synced = true;
            for (Observed o : observers.values()) {
                synced &= o.state == state;
            }
        } while (newEvent || !synced);
    }

    static final class Observed {
        final Object observer;
        LifecycleState state;

        Observed(Object observer, LifecycleState state) {
            this.observer = observer;
            this.state = state;
        }

        void dispatch(Object owner, LifecycleEvent event) {
            // The new state is stored before the callback runs; androidx keeps the lower of the
            // old and new states during the callback and stores the new one after it.
            state = event.getTargetState();
            Object o = observer;
            LifecycleOwner source = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
            if (o instanceof LifecycleObserver) {
                ((LifecycleObserver) o).onStateChanged(source, event);
            } else if (o instanceof m51) {
                ((m51) o).e(owner instanceof o51 ? (o51) owner : null, event);
            } else if (o instanceof DefaultLifecycleCallbacks) {
                new LifecycleObserverWrapper(o, null, (byte) 0).onStateChanged(source, event);
            } else {
                new LifecycleObserverWrapper(o).onStateChanged(source, event);
            }
        }
    }
}
