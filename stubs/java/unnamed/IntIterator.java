// Stand-in for kotlin.collections.IntIterator.
package unnamed;

public abstract class IntIterator extends IndexIterator {
}
