// Stand-in for kotlin.sequences: Iterator.asSequence and Sequence.map.
package unnamed;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static KeySequence asSequence(java.util.Iterator iterator) {
        return KeySequences.wrap(iterator);
    }

    public static KeySequence map(kotlin.sequences.Sequence sequence, Object transform) {
        return KeySequences.map(sequence, transform);
    }
}
