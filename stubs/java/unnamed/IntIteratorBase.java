// Stand-in for kotlin.collections.IntIterator.
package unnamed;

public abstract class IntIteratorBase extends IntIterator {
}
