package unnamed;

// Stand-in for kotlinx.coroutines.CancelHandler.
public abstract class CancelHandlerBase {
    public abstract boolean isCancellable();

    public abstract void onCancel(Throwable cause);
}
