// Stand-in for Result throwOnFailure/createFailure and File.writeBytes (a merged class).
package unnamed;

public final class ps1 {
    public static void D(Object result) {
        Failure.throwOnFailure(result);
    }

    public static lu1 m(Throwable t) {
        return new lu1(t);
    }

    public static void F(java.io.File f, byte[] data) {
        kotlin.io.FilesKt.writeBytes(f, data);
    }

    /**
     * ScrollScope.animateWithTarget: animates state towards target, handing each step's delta to
     * onStep. Animations end at once in this stand-in, so there is a single step to the target.
     */
    public static Object g(rx1 scope, float target, AnimationState state, Object spec, pa0 onStep, o42 continuation) {
        float from = ((Number) state.getValue()).floatValue();
        state.valueState.setValue(target);
        if (target != from) {
            onStep.invoke(target - from);
        }
        return new ee(0.0f, state);
    }

    private ps1() {
    }
}
