/*
 * Schedules a delayed Runnable under a parent chain, or reschedules a task.
 */
package unnamed;

public interface DelayedTaskScheduler {
	TaskHandle scheduleTask(long delayMs, Runnable block, ElementChain parentJob);
	void reschedule(long newDelayMs, ResumableTask task);
}
