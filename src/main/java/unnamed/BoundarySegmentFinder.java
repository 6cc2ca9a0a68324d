/*
 * Adapts a SegmentBoundaries object to Android's SegmentFinder: each of the four boundary queries
 * passes its offset unchanged to the matching SegmentBoundaries method and returns that result.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {
    public final SegmentBoundaries boundaries;

    public BoundarySegmentFinder(SegmentBoundaries segmentBoundaries) {
        boundaries = segmentBoundaries;
    }

    public final int nextEndBoundary(int i) {
        return boundaries.nextEnd(i);
    }

    public final int nextStartBoundary(int i) {
        return boundaries.nextStart(i);
    }

    public final int previousEndBoundary(int i) {
        return boundaries.previousEnd(i);
    }

    public final int previousStartBoundary(int i) {
        return boundaries.previousStart(i);
    }
}
