// Stand-in for kotlin.collections.IntIterator.
package unnamed;

public abstract class IndexIterator extends lm0 {
}
