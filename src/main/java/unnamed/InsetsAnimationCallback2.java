/*
 * Adapts platform window insets animation callbacks to an InsetsCallback, wrapping each platform
 * animation in an InsetsAnimationState. getAnimationState creates states lazily and caches them
 * per platform animation, and onEnd removes them. As a result, prepare, start, progress and end
 * for one animation all share one state. onProgress reuses a single list, shows it read-only to
 * the callback, and converts the returned insets back to the platform type.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback2 extends WindowInsetsAnimation.Callback {
    /**
     * Read-only view over animations, created together with it. The callback gets the same view
     * object on every frame while its contents are replaced.
     */
    public List animationsView;
    public ArrayList animations;
    public final HashMap animationStates = new HashMap<>();
    public final InsetsCallback callback;

    public InsetsAnimationCallback2(InsetsCallback callback) {
        // The platform dispatch mode comes from the wrapped callback.
        super(callback.dispatchMode);
        this.callback = callback;
    }

    public final InsetsAnimationState getAnimationState(WindowInsetsAnimation animation) {
        HashMap states = this.animationStates;
        InsetsAnimationState state = (InsetsAnimationState) states.get(animation);
        if (state == null) {
            state = new InsetsAnimationState();
            new WindowInsetsAnimation(0, null, 0L);
            // onProgress later casts impl.value back to WindowInsetsAnimation to push the current
            // fraction.
            state.impl = new TaggedHolder(animation, (byte) 17);
            states.put(animation, state);
        }
        return state;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        this.callback.onEnd(this.getAnimationState(animation));
        // The state is removed only after the callback, so onEnd still receives the cached state.
        // A later event for the same animation would build a fresh one.
        this.animationStates.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.callback.onPrepare(this.getAnimationState(animation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List runningAnimations) {
        ArrayList animations = this.animations;
        if (animations == null) {
            // The first call allocates the list, sized to the first batch; later calls clear and
            // refill it.
            this.animationsView = Collections.unmodifiableList(this.animations = new ArrayList<>(runningAnimations.size()));
        } else {
            animations.clear();
        }

        // Walks from last to first, so the states end up in reverse order of runningAnimations.
        for (int index = runningAnimations.size() - 1; index >= 0; index--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) runningAnimations.get(index);
            InsetsAnimationState state = this.getAnimationState(animation);
            // The platform fraction is copied onto the wrapped animation each frame, before the
            // callback sees the state.
            float fraction = animation.getFraction();
            ((WindowInsetsAnimation) state.impl.value).setFraction(fraction);
            this.animations.add(state);
        }

        SessionSeed insets = SessionSeed.fromInsets(null, windowInsets);
        List animationsView = this.animationsView;
        return this.callback.onProgress(insets, animationsView).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
            WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationState state = this.getAnimationState(animation);
        ValueBox box = new ValueBox(bounds);
        ValueBox result = this.callback.onStart(state, box);
        // result.first and result.second are converted to platform insets and become the lower and
        // upper bounds.
        return new WindowInsetsAnimation.Bounds(((InsetsValue) result.first).toPlatform(),
                ((InsetsValue) result.second).toPlatform());
    }
}
