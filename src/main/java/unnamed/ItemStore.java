/*
 * Indexed item source: item count, per-index key and value, rendering of one index with a
 * composer, and index lookup by object.
 */
package unnamed;

public interface ItemStore {
    public abstract int size();

    public abstract Object keyAt(int i);

    public abstract Object valueAt(int i);

    public abstract void render(int i, Object obj, Composer composer, int changed);

    public abstract int indexOf(Object obj);
}
