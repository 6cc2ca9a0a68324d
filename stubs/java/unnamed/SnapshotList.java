/*
 * Keeps one shared record for every snapshot, so each write is seen by all threads at once, unlike
 * Compose, where a write inside a mutable snapshot stays isolated until that snapshot is applied.
 */
package unnamed;

// Stand-in for Compose runtime's SnapshotStateList: a list whose reads are observed and whose
// writes recompose its readers. head.value is the current immutable list, head.count the
// modification count.
import java.util.AbstractList;
import java.util.Collection;
import java.util.function.Consumer;

public class SnapshotList extends AbstractList<Object> implements java.util.RandomAccess {
    public SnapshotRecord head;

    public SnapshotList(Collection<?> items) {
        head = new SnapshotRecord(1L, new o0(items));
    }

    public SnapshotList() {
        this(java.util.Collections.emptyList());
    }

    final o0 list() {
        Snapshots.read(this);
        return head.value;
    }

    public final int modification() {
        Snapshots.read(this);
        return head.count;
    }

    private Object edit(Consumer<ListStateBuilder> change, Object result) {
        synchronized (Snapshots.lock) {
            ListStateBuilder b = head.value.builder();
            change.accept(b);
            head.value = (o0) b.build();
            head.count++;
            head.index++;
        }
        Snapshots.notifyWrite(null, this);
        return result;
    }

    @Override
    public Object get(int index) {
        return list().get(index);
    }

    @Override
    public int size() {
        return list().size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = head.value.get(index);
        return edit(b -> b.set(index, element), old);
    }

    @Override
    public void add(int index, Object element) {
        edit(b -> b.add(index, element), null);
    }

    @Override
    public Object remove(int index) {
        Object old = head.value.get(index);
        return edit(b -> b.remove(index), old);
    }

    @Override
    public boolean addAll(int index, Collection<?> c) {
        if (c.isEmpty()) return false;
        edit(b -> b.addAll(index, c), null);
        return true;
    }

    @Override
    public void removeRange(int from, int to) {
        edit(b -> b.subList(from, to).clear(), null);
    }

    @Override
    public void clear() {
        edit(java.util.List::clear, null);
    }
}
