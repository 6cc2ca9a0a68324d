package unnamed;

import java.util.Comparator;

/** Orders by a key (compared naturally), then by a tie-breaking comparator (R8 name). */
public final class yq implements Comparator {
    public final pa0 key;
    public final Comparator then;

    public yq(pa0 key, Comparator then) {
        this.key = key;
        this.then = then;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        int c = ((Comparable) key.invoke(a)).compareTo(key.invoke(b));
        return c != 0 ? c : then.compare(a, b);
    }
}
