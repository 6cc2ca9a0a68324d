// Stand-in for Sequence: lazily iterated sequence.
package unnamed;

public interface ElementSequence {
}
