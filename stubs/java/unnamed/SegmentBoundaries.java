// Stand-in for Compose UI text segment boundary finder for SegmentFinder.
package unnamed;

public interface SegmentBoundaries {
    int nextEnd(int a0);
    int nextStart(int a0);
    int previousEnd(int a0);
    int previousStart(int a0);
}
