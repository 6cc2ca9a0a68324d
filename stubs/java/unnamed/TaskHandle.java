package unnamed;

// Stand-in for kotlinx.coroutines.DisposableHandle / Job handle (cancel, isActive).
public interface TaskHandle extends Job {
}
