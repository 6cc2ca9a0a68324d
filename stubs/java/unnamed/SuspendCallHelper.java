// Stand-in for Compose UI Merged suspend function bodies resumed by continuations.
package unnamed;

public final class SuspendCallHelper {
    public static Object resume(Object a0, Object a1, ContinuationStep a2) { return null; }
    public static Object resume(Object a0, Object a1, SuspendingContinuation a2) { return null; }
}
