package unnamed;

// Stand-in for kotlinx.coroutines.Job (implemented by CancelableJob).
public interface Job extends Cancellable {
}
