// Stand-in for queued bring-into-view request.
package unnamed;

public class QueuedItem {
}
