// Stand-in for kotlin.ranges.IntProgressionIterator as the first commit reads it (hasMore, nextInt).
package unnamed;


public abstract class ProgressionIterator implements java.util.Iterator<Integer> {
    public boolean hasMore;

    public abstract int nextInt();

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
