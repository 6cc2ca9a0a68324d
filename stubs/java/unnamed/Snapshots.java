package unnamed;

// Stand-in for Compose runtime's snapshot globals. There is one global snapshot here: records are
// not copied; reads are recorded for the composing restart scope (or an observer) and writes
// recompose the scopes that read the state and reach the apply observers.
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class Snapshots {
    public static final Object lock = new Object();
    static final RootSnapshot GLOBAL = new RootSnapshot();
    static final ThreadLocal<UiComposer> COMPOSING = new ThreadLocal<>();
    static final ThreadLocal<Object> OBSERVER = new ThreadLocal<>();
    static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();
    static final IdentityHashMap<Object, LinkedHashSet<RestartScope>> readers = new IdentityHashMap<>();

    private Snapshots() {}

    public static Snapshot current() {
        Snapshot s = CURRENT.get();
        return s != null ? s : GLOBAL;
    }

    public static Snapshot currentSnapshot() {
        return current();
    }

    // Records a read of state by the composing scope and the thread's read observer.
    public static void read(Object state) {
        Object obs = OBSERVER.get();
        if (obs == Boolean.FALSE) return;
        if (obs != null) Fn.invoke(obs, state);
        UiComposer c = COMPOSING.get();
        RestartScope s = c != null ? c.currentScope() : null;
        if (s == null) return;
        synchronized (lock) {
            LinkedHashSet<RestartScope> set = readers.computeIfAbsent(state, k -> new LinkedHashSet<>());
            if (set.add(s)) s.reads.add(state);
        }
    }

    static void clearReads(RestartScope s) {
        synchronized (lock) {
            for (Object state : s.reads) {
                LinkedHashSet<RestartScope> set = readers.get(state);
                if (set != null && set.remove(s) && set.isEmpty()) readers.remove(state);
            }
            s.reads.clear();
        }
    }

    // A state changed: its readers recompose and apply observers hear of it.
    public static void notifyWrite(Object snapshot, Object state) {
        ArrayList<RestartScope> scopes;
        List<?> observers;
        synchronized (lock) {
            LinkedHashSet<RestartScope> set = readers.get(state);
            scopes = set != null ? new ArrayList<>(set) : null;
            observers = SnapshotRegistry.applyObservers;
        }
        if (scopes != null) for (RestartScope s : scopes) s.invalidate();
        if (observers != null && !observers.isEmpty()) {
            java.util.Set<Object> changed = java.util.Collections.singleton(state);
            for (Object o : new ArrayList<>(observers)) Fn.invoke(o, changed, GLOBAL);
        }
    }

    public static t62 readable(t62 record, Object state) {
        read(state);
        return record;
    }

    public static t62 current(t62 record) {
        return record;
    }

    public static t62 overwritable(t62 record, Object state, Object snapshot, t62 candidate) {
        return record;
    }

    public static t62 writableRecord(t62 record, Object state, Object snapshot) {
        return record;
    }

    // Runs block with reads reported to observer (a Function1), as Snapshot.observe does.
    public static Object observe(Object observer, Object block) {
        Object prev = OBSERVER.get();
        OBSERVER.set(observer);
        try {
            return Fn.invoke(block);
        } finally {
            OBSERVER.set(prev);
        }
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        Snapshot prev = current();
        OBSERVER.set(Boolean.FALSE);
        return prev;
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Object observer) {
        OBSERVER.set(observer);
    }

    static void composing(UiComposer c) {
        COMPOSING.set(c);
    }
}
