package unnamed;

// Stand-in for kotlinx.coroutines.Waiter.
public interface CancellableWaiter {
    void onCancellation(SegmentNode segment, int index);
}
