package unnamed;

// Stand-in for Compose runtime's Recomposer: here it only keeps its state, close cause and lock
// (compositions recompose themselves on the main looper).
public class WorkScheduler {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final ObservableState state = new ObservableState(SchedulerState.Idle);

    public void cancel() {
        synchronized (lock) {
            state.setValue(SchedulerState.ShutDown);
        }
    }
}
