/*
 * A list base whose size and elements come from the subclass through computeSize and getElement.
 * size is final and calls computeSize afresh on every call, so nothing is cached.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractRemovableList extends AbstractList implements List, CollectionMarker {
    public AbstractRemovableList() {
    }

    public abstract int computeSize();

    public abstract Object getElement(int i);

    @Override
    public final Object remove(int i) {
        return getElement(i);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return computeSize();
    }

    public AbstractRemovableList(int i) {
    }
}
