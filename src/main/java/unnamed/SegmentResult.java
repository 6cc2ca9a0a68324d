package unnamed;

import java.util.List;

/** A text's styled segments, and whether more follow. */
public final class SegmentResult {
    public final List segments;
    public final boolean hasMore;

    public SegmentResult(List segments, boolean hasMore) {
        this.segments = segments;
        this.hasMore = hasMore;
    }
}
