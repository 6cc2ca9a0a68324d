// Stand-in for Compose UI LookaheadDelegate of a node coordinator.
package unnamed;

public class LookaheadDelegate extends ik0 {
    public final CoordinateMap coordinator;

    public LookaheadDelegate(CoordinateMap coordinator) {
        this.coordinator = coordinator;
    }

    // The line's position in the lookahead measure result; Integer.MIN_VALUE when not provided.
    public int lookaheadAlignment(AlignmentLineKey line) {
        Object v = measureResult == null ? null : measureResult.getAlignmentLines().get(line);
        return v instanceof Integer ? (Integer) v : Integer.MIN_VALUE;
    }
}
