package unnamed;

// Stand-in for kotlinx.coroutines.CancellableContinuation: a suspended continuation to resume.
public interface PendingContinuation extends Resumable {
}
