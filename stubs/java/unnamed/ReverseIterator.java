// Stand-in for reversed list iterator (asReversed).
package unnamed;

public class ReverseIterator {
}
