// Stand-in for kotlin.sequences Sequence.toMap (of pairs; its one caller reads a map, the name is the decompiler's).
package unnamed;

public final class SequenceLists {
    private SequenceLists() {
    }

    public static java.util.Map toList(kotlin.sequences.Sequence sequence) {
        return Collections2.toMap(sequence);
    }
}
