// Stand-in for Compose UI text segment boundary finder for SegmentFinder.
package unnamed;

public interface SegmentBoundaries {
    default Object nextEnd(int a0) { return null; }
    default Object nextStart(int a0) { return null; }
    default Object previousEnd(int a0) { return null; }
    default Object previousStart(int a0) { return null; }
}
