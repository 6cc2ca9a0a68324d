package unnamed;

// Stand-in for Compose runtime's MutableVector (another name; content is its array).
public class ItemVector {
    public Object[] content;
    public int size;

    public ItemVector(Object[] content) {
        this.content = content;
    }

    public final void add(Object e) {
        if (size == content.length) content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = e;
    }

    public final Object removeAt(int index) {
        Object e = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return e;
    }
}
