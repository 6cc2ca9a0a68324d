package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuation resumed after a delay.
public interface ResumableTask extends Resumable {
}
