// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package unnamed;


public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarkers() {
    }
}
