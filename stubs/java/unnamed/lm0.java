// Stand-in for kotlin.collections.IntIterator.
package unnamed;

public abstract class lm0 implements java.util.Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public abstract int nextInt();

    public Object next() {
        return nextInt();
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
