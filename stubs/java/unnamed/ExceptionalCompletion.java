package unnamed;

// Stand-in for kotlinx.coroutines.CompletedExceptionally (base of CancelledContinuation).
public class ExceptionalCompletion extends CompletionFailure {
    public ExceptionalCompletion(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
