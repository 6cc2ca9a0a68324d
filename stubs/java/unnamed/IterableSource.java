// Stand-in for kotlin.sequences.Sequence (another name).
package unnamed;

public interface IterableSource extends KeySequence {
}
