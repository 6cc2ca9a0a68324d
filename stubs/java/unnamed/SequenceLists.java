// Stand-in for kotlin.sequences Sequence.toList.
package unnamed;

public final class SequenceLists {
    private SequenceLists() {
    }

    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
