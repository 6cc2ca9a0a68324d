// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback (dispatch mode 0 = stop,
// 1 = continue on).
package unnamed;

import java.util.List;

public abstract class InsetsCallback {
    public final int dispatchMode;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimationState animation) {
    }

    public ValueBox onStart(InsetsAnimationState animation, ValueBox bounds) {
        return bounds;
    }

    public abstract SessionSeed onProgress(SessionSeed insets, List runningAnimations);

    public void onEnd(InsetsAnimationState animation) {
    }
}
