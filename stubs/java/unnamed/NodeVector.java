package unnamed;

// Stand-in for Compose runtime's MutableVector: a growable array (elements, size).
import java.util.Arrays;

public class NodeVector {
    public Object[] elements;
    public int size;

    /**
     * Unlike MutableVector, which takes both content and size, this constructor takes no size, so
     * it starts at 0 and counts none of the items already in elements.
     */
    public NodeVector(Object[] elements) {
        this.elements = elements;
    }

    public final boolean add(Object e) {
        if (size == elements.length) elements = Arrays.copyOf(elements, Math.max(16, size * 2));
        elements[size++] = e;
        return true;
    }

    public final void add(int index, Object e) {
        add(e);
        System.arraycopy(elements, index, elements, index + 1, size - 1 - index);
        elements[index] = e;
    }

    public final boolean addAll(int index, NodeVector other) {
        if (other.size == 0) return false;
        int n = other.size;
        if (size + n > elements.length) elements = Arrays.copyOf(elements, Math.max(size + n, size * 2));
        System.arraycopy(elements, index, elements, index + n, size - index);
        System.arraycopy(other.elements, 0, elements, index, n);
        size += n;
        return true;
    }

    public final Object get(int index) {
        return elements[index];
    }

    public final int indexOf(Object e) {
        for (int i = 0; i < size; i++) if (java.util.Objects.equals(elements[i], e)) return i;
        return -1;
    }

    public final boolean remove(Object e) {
        int i = indexOf(e);
        if (i < 0) return false;
        removeAt(i);
        return true;
    }

    public final Object removeAt(int index) {
        Object e = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return e;
    }

    public final void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
