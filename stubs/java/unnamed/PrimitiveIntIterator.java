// Stand-in for kotlin.collections.IntIterator.
package unnamed;

public abstract class PrimitiveIntIterator extends lm0 {
}
