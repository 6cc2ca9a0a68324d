// Stand-in for a request waiting on a cancellable continuation (resumed or cancelled together).
package unnamed;

public class PendingRequest {
    public final CancellableContinuation continuation;

    public PendingRequest(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
