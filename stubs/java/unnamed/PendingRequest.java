// Stand-in for queued cancellable bring-into-view request.
package unnamed;

public class PendingRequest {
}
