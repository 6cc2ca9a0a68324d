package unnamed;

/** Runs a task with its options, telling the listener (ActionLambda kind 0). */
public interface TaskRunner {
    void run(FrameTask task, RunOptions options, Listener listener);
}
