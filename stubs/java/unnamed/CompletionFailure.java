package unnamed;

// Stand-in for kotlinx.coroutines.CompletedExceptionally.
public class CompletionFailure {
    /**
     * Unsafe offset of _handled. kotlinx's CompletedExceptionally offers makeHandled and a handled
     * getter instead.
     */
    public static final long HANDLED;
    public final Throwable cause;
    private volatile int _handled;

    static {
        try {
            HANDLED = UnsafeAccess.UNSAFE.objectFieldOffset(CompletionFailure.class.getDeclaredField("_handled"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public CompletionFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
