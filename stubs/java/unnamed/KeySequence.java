// Stand-in for kotlin.sequences.Sequence (it is one, so the stdlib's sequence functions take it).
package unnamed;

public interface KeySequence extends kotlin.sequences.Sequence {
    /** A stand-in view of a stdlib sequence. */
    static KeySequence of(kotlin.sequences.Sequence s) {
        return s instanceof KeySequence ? (KeySequence) s : s::iterator;
    }
}
