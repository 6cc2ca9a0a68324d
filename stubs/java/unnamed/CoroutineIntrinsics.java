// Stand-in for kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED marker, shared with CoroutineSingletons).
package unnamed;

public interface CoroutineIntrinsics {
    CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
