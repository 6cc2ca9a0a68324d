// Stand-in for Compose UI text segment boundary finder for SegmentFinder.
package unnamed;

public interface SegmentBoundaries {
    Object nextEnd(int a0);
    Object nextStart(int a0);
    Object previousEnd(int a0);
    Object previousStart(int a0);
}
