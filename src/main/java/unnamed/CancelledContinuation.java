/*
 * Marks a continuation as cancelled and passes the cause and a handled flag up to
 * ExceptionalCompletion. It also holds a volatile resume flag, whose raw field offset is looked up
 * once at class load.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledContinuation extends ExceptionalCompletion {
    private volatile int _resumed$volatile = 0;

    public static final long RESUMED_OFFSET;

    static {
        try {
            // The lookup uses the field's exact name, so renaming _resumed$volatile makes class
            // initialisation fail.
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable error) {
            // Throwing the result of rethrow tells the compiler that this branch never completes,
            // so the final offset counts as definitely assigned.
            throw rethrow(error);
        }
    }

    public CancelledContinuation(ContinuationHandle continuation, Throwable cause, boolean handled) {
        // A null cause is replaced by a CancellationException whose message names the
        // continuation.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
