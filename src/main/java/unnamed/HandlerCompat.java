/*
 * Obtains an asynchronous Handler by calling Handler.createAsync through reflection, and tries
 * this once for the main looper when the class initializes. A failure there becomes a Failure and
 * then null, so class initialization does not throw.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

public abstract class HandlerCompat {
    public static final int NONE = 0;
    private static volatile Choreographer choreographer;

    static {
        Object valueOrNull;
        try {
            valueOrNull = new AsyncHandlerHolder(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            valueOrNull = new Failure(e);
        }

        if (valueOrNull instanceof Failure) {
            valueOrNull = null;
        }

        AsyncHandlerHolder holder = (AsyncHandlerHolder) valueOrNull;
    }

    /**
     * Anything thrown by the lookup or the invocation is rethrown by the catch without wrapping,
     * for example NoSuchMethodException when createAsync is absent.
     */
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Method mEthod = Handler.class.getDeclaredMethod("createAsync", Looper.class);
            Object invoke = mEthod.invoke(null, looper);

            invoke.getClass();
            return (Handler) invoke;
        } catch (Throwable invalidcallexception) {
            throw rethrowUnchecked(invalidcallexception);
        }
    }

    /**
     * The cast to the type variable erases to Throwable, so checked exceptions escape without a
     * throws clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thr) throws T {
        throw (T) thr;
    }
}
