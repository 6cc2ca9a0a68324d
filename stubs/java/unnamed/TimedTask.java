package unnamed;

// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask: a task due at nanoTime.
public abstract class TimedTask implements Runnable, Comparable<TimedTask> {
    public final long nanoTime;

    public TimedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public int compareTo(TimedTask other) {
        // Raw order, unlike kotlinx, which compares the difference.
        return Long.compare(nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
