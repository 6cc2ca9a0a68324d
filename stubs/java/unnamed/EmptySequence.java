// Stand-in for kotlin.sequences.EmptySequence.
package unnamed;

public final class EmptySequence {
    public static final kotlin.sequences.Sequence INSTANCE = kotlin.sequences.SequencesKt.emptySequence();

    private EmptySequence() {
    }
}
