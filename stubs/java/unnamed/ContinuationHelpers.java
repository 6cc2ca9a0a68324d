// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted.
package unnamed;

public final class ContinuationHelpers {
    public static Child intercepted(Child continuation) {
        return continuation instanceof Continuation2 ? ((Continuation2) continuation).intercepted() : continuation;
    }

    private ContinuationHelpers() {
    }
}
