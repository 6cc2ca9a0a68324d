package unnamed;

// Stand-in for kotlinx.coroutines.internal.Segment.
public abstract class SegmentNode {
    public final long id;

    /**
     * Keeps only the id; kotlinx's Segment also links to neighbouring segments and tracks
     * cancellations.
     */
    protected SegmentNode(long id) {
        this.id = id;
    }
}
