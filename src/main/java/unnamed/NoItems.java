/*
 * A shared empty list: the private constructor keeps INSTANCE the only instance, and AbstractList
 * derives iteration and equality from size 0.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty room list. */
public final class NoItems extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        // Every index fails, because size is 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
