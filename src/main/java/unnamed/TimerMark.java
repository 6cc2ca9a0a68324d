/*
 * Monotonic stamp; elapsedMs truncates, so 1,999,999 ns elapsed reports 1 ms.
 */
package unnamed;

/** A System.nanoTime() reading. */
public final class TimerMark {
    public final long nanos;

    public TimerMark(long nanos) {
        this.nanos = nanos;
    }

    public long elapsedMs() {
        return (System.nanoTime() - nanos) / 1_000_000L;
    }
}
