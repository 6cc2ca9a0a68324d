// Stand-in for kotlin.sequences: IntArray.asSequence().map(transform) and Sequence.toList().
package unnamed;

public final class Flows {
    private Flows() {
    }

    /** source is an int array's sequence (IntArrayFlow), the empty one (EmptySource) or any sequence. */
    public static KeySequence mapFlow(Object source, Object transform) {
        kotlin.sequences.Sequence s = source instanceof IntArrayFlow ? kotlin.collections.ArraysKt.asSequence(((IntArrayFlow) source).values)
                : source instanceof kotlin.sequences.Sequence ? (kotlin.sequences.Sequence) source
                : kotlin.sequences.SequencesKt.emptySequence();
        return KeySequences.map(s, transform);
    }

    public static java.util.List asList(Object sequence) {
        return kotlin.sequences.SequencesKt.toList((kotlin.sequences.Sequence) sequence);
    }
}
