/*
 * Mutable record holding an id, a thread and its start and end times.
 */
package unnamed;

public final class ThreadTimer {
    public final long id;
    public Thread thread;
    public long startTime;
    public long endTime;

    public ThreadTimer(long id) {
        this.id = id;
    }
}
