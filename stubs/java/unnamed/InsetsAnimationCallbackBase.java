// Stand-in for WindowInsetsAnimationCompat.Callback, seen with InsetsAnimation and bounds.
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallbackBase extends InsetsCallback {
    public InsetsAnimationCallbackBase(int dispatchMode) {
        super(dispatchMode);
    }

    static InsetsAnimation wrap(InsetsAnimationState s) {
        return s instanceof InsetsAnimation ? (InsetsAnimation) s : new InsetsAnimation(s.impl);
    }

    public void onPrepare(InsetsAnimation animation) {
    }

    public AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds) {
        return bounds;
    }

    public void onEnd(InsetsAnimation animation) {
    }

    @Override
    public final void onPrepare(InsetsAnimationState animation) {
        onPrepare(wrap(animation));
    }

    @Override
    public final ValueBox onStart(InsetsAnimationState animation, ValueBox bounds) {
        return onStart(wrap(animation), bounds instanceof AnimationBounds ? (AnimationBounds) bounds : new AnimationBounds(bounds.first, bounds.second));
    }

    @Override
    public final void onEnd(InsetsAnimationState animation) {
        onEnd(wrap(animation));
    }

    @Override
    public abstract SessionSeed onProgress(SessionSeed insets, List runningAnimations);
}
