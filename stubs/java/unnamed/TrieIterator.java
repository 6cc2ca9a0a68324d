package unnamed;

// Stand-in for kotlinx.collections.immutable's TrieIterator: walks the leaves of a persistent vector trie.
import java.util.NoSuchElementException;

public final class TrieIterator extends IndexedListIterator {
    public int height;
    public Object[] path;
    public boolean atEnd;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        path = new Object[height];
        path[0] = root;
        atEnd = index == size;
        fillPath(index - (atEnd ? 1 : 0), 1);
    }

    public void reset(Object[] root, int index, int size, int height) {
        this.index = index;
        this.size = size;
        this.height = height;
        if (path.length < height) path = new Object[height];
        path[0] = root;
        atEnd = index == size;
        fillPath(index - (atEnd ? 1 : 0), 1);
    }

    public void fillPath(int index, int startLevel) {
        int shift = (height - startLevel) * 5;
        for (int i = startLevel; i < height; i++) {
            path[i] = ((Object[]) path[i - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    private void fillPathIfNeeded(int indexPredicate) {
        int shift = 0;
        while (((index >> shift) & 31) == indexPredicate) shift += 5;
        if (shift > 0) fillPath(index, height - 1 - shift / 5 + 1);
    }

    private Object current() {
        return ((Object[]) path[height - 1])[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object r = current();
        index++;
        if (index == size) {
            atEnd = true;
            return r;
        }
        fillPathIfNeeded(0);
        return r;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        index--;
        if (atEnd) {
            atEnd = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}
