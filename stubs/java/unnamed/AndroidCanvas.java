// Stand-in for Compose AndroidCanvas.
package unnamed;

public final class AndroidCanvas extends SwipeTracker {
}
