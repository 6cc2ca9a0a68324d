// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8 name).
package unnamed;

public final class aw {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private aw() {}
}
