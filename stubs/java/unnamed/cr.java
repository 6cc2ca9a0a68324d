package unnamed;

// Stand-in for kotlinx.coroutines.CompletedExceptionally (a = cause).
public class cr extends CompletionFailure {
    public final Throwable a;

    public cr(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
