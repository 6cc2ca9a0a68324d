// Stand-in for Sequence wrapping an iterator (asSequence).
package unnamed;

public class KeyIterable {
}
