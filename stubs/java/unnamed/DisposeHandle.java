package unnamed;

// Stand-in for the ObserverHandle that unregisters a snapshot apply observer (tag 3).
import java.util.ArrayList;

public final class DisposeHandle {
    final Object observer;
    final byte kind;

    public DisposeHandle(Object observer, byte kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.LOCK) {
            ArrayList<Object> l = new ArrayList<>(SnapshotRegistry.applyObservers);
            l.remove(observer);
            SnapshotRegistry.applyObservers = l;
        }
    }
}
