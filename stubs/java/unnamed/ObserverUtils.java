// Stand-in for Compose UI ObserverModifierNode.observeReads: block runs now with its state reads
// recorded for node; the first later write to one of them calls the node's onContact
// (onObservedReadsChanged), and the node observes again when it reruns block.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverUtils {
    private static final Map<Object, Set<Object>> readsOf = new WeakHashMap<>(); // node -> states
    private static boolean registered;

    private ObserverUtils() {}

    public static Object observeReads(Object node, Object block) {
        Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (readsOf) {
            readsOf.put(node, reads);
        }
        synchronized (Snapshots.lock) {
            if (!registered) {
                registered = true;
                SnapshotRegistry.applyObservers = CollectionUtils.plus(SnapshotRegistry.applyObservers, new ActionCallback2() {
                    @Override
                    public Object invoke(Object changed, Object snapshot) {
                        changed((Collection<?>) changed);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        return Snapshots.observe(new ValueTransform() {
            @Override
            public Object invoke(Object state) {
                synchronized (readsOf) {
                    reads.add(state);
                }
                return Unit.INSTANCE;
            }
        }, block);
    }

    static void changed(Collection<?> states) {
        java.util.ArrayList<Object> hit = new java.util.ArrayList<>();
        synchronized (readsOf) {
            for (java.util.Iterator<Map.Entry<Object, Set<Object>>> it = readsOf.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Object, Set<Object>> e = it.next();
                for (Object s : states) {
                    if (e.getValue().contains(s)) {
                        hit.add(e.getKey());
                        it.remove();
                        break;
                    }
                }
            }
        }
        for (Object node : hit) {
            if (node instanceof LayoutNodeBase && !((LayoutNodeBase) node).attached) continue;
            if (node instanceof ContactListener) ((ContactListener) node).onContact();
            else if (node instanceof LayoutNodeBase) ((LayoutNodeBase) node).onObservedReadsChanged();
        }
    }
}
