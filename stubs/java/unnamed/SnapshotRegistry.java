package unnamed;

// Stand-in for Compose runtime's global snapshot apply observers, lock and advance.
import java.util.Collections;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object LOCK = Snapshots.lock;
    public static final ValueTransform NO_OP = new ValueTransform() {
        @Override
        public Object invoke(Object snapshot) {
            return Unit.INSTANCE;
        }
    };
    // Function2(Set of changed states, Snapshot) callbacks; replaced whole, never changed in place.
    public static List applyObservers = Collections.emptyList();

    private SnapshotRegistry() {}

    public static Snapshot current() {
        return Snapshots.current();
    }

    public static Object advance(Object block) {
        return Fn.invoke(block, Snapshots.GLOBAL);
    }
}
