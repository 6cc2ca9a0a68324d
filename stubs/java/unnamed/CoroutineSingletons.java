// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons.
package unnamed;

public enum CoroutineSingletons implements CoroutineIntrinsics {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
