// Stand-in for Compose foundation's process-text menu item key: the activity's place in the query.
package unnamed;

public final class ProcessTextKey {
    public final int index;

    public ProcessTextKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProcessTextKey && ((ProcessTextKey) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
