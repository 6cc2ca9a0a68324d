package unnamed;

// Stand-in for kotlinx.collections.immutable's PersistentList (R8 name): here a copied array list.
import java.util.ArrayList;
import java.util.Collection;

public class o0 extends ListState {
    public static final o0 EMPTY = new o0(new ArrayList<>());
    final ArrayList<Object> items;

    public o0(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ListStateBuilder builder() {
        return new Builder(items);
    }

    static final class Builder extends ArrayList<Object> implements ListStateBuilder {
        Builder(Collection<?> items) {
            super(items);
        }

        @Override
        public ListState build() {
            return new o0(this);
        }
    }
}
