package unnamed;

// Stand-in for kotlinx.coroutines.internal.ThreadSafeHeap: the delayed task queue.
public class TimeState {
    public final java.util.PriorityQueue<TimedTask> queue = new java.util.PriorityQueue<>();

    public synchronized void add(TimedTask task) {
        queue.add(task);
    }

    public synchronized TimedTask poll() {
        return queue.poll();
    }
}
