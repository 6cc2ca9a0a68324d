package unnamed;

// Stand-in for kotlinx.coroutines.Job used as a task: cancel() and execute() (start).
public interface Task {
    void cancel();

    void execute();
}
