/*
 * Mutable per-session fields. startTime and count start at 0, and each instance creates its own
 * scratch set.
 */
package unnamed;

public final class SessionState {
    public SwipeTracker session;
    public long startTime = 0;
    public int count = 0;
    public GestureController controller;
    public final ScratchSet buffer = new ScratchSet();
}
