// Stand-in for kotlin.sequences: Iterator.asSequence and Sequence.map.
package unnamed;

public final class KeySequences {
    private KeySequences() {
    }

    public static KeySequence wrap(java.util.Iterator iterator) {
        return new OnceSequence(iterator);
    }

    public static KeySequence map(kotlin.sequences.Sequence sequence, Object transform) {
        return KeySequence.of(kotlin.sequences.SequencesKt.map(sequence, x -> Fn.invoke(transform, x)));
    }
}
