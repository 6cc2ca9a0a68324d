// Stand-in for Sequence.
package unnamed;

public interface KeySequence {
}
