// Stand-in for Compose foundation ContentInViewNode.Request: the bounds to bring into view (read when
// needed) and the caller waiting for it.
package unnamed;

public class BringRequest {
    public final ValueSupplier currentBounds;
    public final CancellableContinuation continuation;

    public BringRequest(ValueSupplier currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
