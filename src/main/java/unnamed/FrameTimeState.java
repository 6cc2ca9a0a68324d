/*
 * Extends TimeState with a single mutable long, lastTime.
 */
package unnamed;

public final class FrameTimeState extends TimeState {
   public long lastTime;
}
