// Stand-in for Sequence.toList.
package unnamed;

public final class SequenceLists {
}
