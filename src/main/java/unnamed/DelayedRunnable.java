/*
 * A timed task that, when run, resumes its suspended target on the stored dispatcher. toString
 * adds the target to the base text.
 */
package unnamed;

public final class DelayedRunnable extends TimedTask {
    public final EventLoopDispatcher task;
    public final SuspendedTarget target;
    public DelayedRunnable(EventLoopDispatcher task, long time, SuspendedTarget target) {
        super(time);
        this.task = task;
        this.target = target;
    }
    @Override
    public final void run() {
        this.target.resumeOn(this.task);
    }
    @Override
    public final String toString() {
        return super.toString() + this.target;
    }
}
