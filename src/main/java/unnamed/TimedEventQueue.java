/*
 * Contract for offering, checking, removing and clearing SelectionAdjuster events keyed by
 * millisecond times.
 */
package unnamed;

public interface TimedEventQueue {
    boolean offer(long timeMs, SelectionAdjuster event);
    boolean offerWithPriority(long timeMs, SelectionAdjuster event, int priority);
    boolean isReady(long timeMs);
    boolean remove(long timeMs);
    void clear();
}
