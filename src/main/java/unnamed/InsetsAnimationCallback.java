package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Tracks IME insets through window insets animations. pendingInsets keeps the last insets seen
 * until onEnd or run applies them.
 */
public final class InsetsAnimationCallback extends InsetsAnimationCallbackBase implements Runnable, Transformer, View.OnAttachStateChangeListener {
    public final StateBox insetsState;
    public SessionSeed pendingInsets;
    public boolean prepared;
    public boolean animationRunning;

    public InsetsAnimationCallback(StateBox insetsState) {
        super(!insetsState.consumesInsets ? 1 : 0);
        this.insetsState = insetsState;
    }

    /**
     * The IME target always follows new insets. Source and state only update while no animation
     * is prepared or running. When consumesInsets is set, CONSUMED is returned so the insets stop here.
     */
    @Override
    public final SessionSeed transform(SessionSeed session) {
        pendingInsets = session;
        StateBox insetsState = this.insetsState;
        InsetsImpl insetsImpl = session.impl;
        // 8 is the IME insets type
        insetsState.imeAnimationTarget.update(Constraints3.fromInsets(insetsImpl.getInsets(8)));
        if (!prepared && !animationRunning) {
            insetsState.imeAnimationSource.update(Constraints3.fromInsets(insetsImpl.getInsets(8)));
            StateBox.update(insetsState, session);
        }
        if (insetsState.consumesInsets) {
            return SessionSeed.CONSUMED;
        }
        return session;
    }

    /**
     * Only an animation with a positive duration and pending insets seeds source, target and
     * state. pendingInsets is cleared either way.
     */
    @Override
    public final void onEnd(InsetsAnimation animation) {
        prepared = false;
        animationRunning = false;
        SessionSeed pendingInsets = this.pendingInsets;
        if (((WindowInsetsAnimation) animation.impl.platformAnimation).getDurationMillis() > 0L && pendingInsets != null) {
            InsetsImpl insetsImpl = pendingInsets.impl;
            StateBox insetsState = this.insetsState;
            insetsState.imeAnimationSource.update(Constraints3.fromInsets(insetsImpl.getInsets(8)));
            insetsState.imeAnimationTarget.update(Constraints3.fromInsets(insetsImpl.getInsets(8)));
            StateBox.update(insetsState, pendingInsets);
        }
        this.pendingInsets = null;
    }

    /**
     * Until the animation starts, run() applies whatever transform last stored.
     */
    @Override
    public final void onPrepare(InsetsAnimation animation) {
        prepared = true;
        animationRunning = true;
    }

    @Override
    public final SessionSeed onProgress(SessionSeed sessions, List runningAnimations) {
        StateBox insetsState = this.insetsState;
        StateBox.update(insetsState, sessions);
        if (insetsState.consumesInsets) {
            return SessionSeed.CONSUMED;
        }
        return sessions;
    }

    @Override
    public final AnimationBounds onStart(InsetsAnimation animation, AnimationBounds data) {
        prepared = false;
        return data;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    /**
     * Acts only between onPrepare and onStart. Applies insets that arrived meanwhile, then resets
     * both flags.
     */
    @Override
    public final void run() {
        if (prepared) {
            prepared = false;
            animationRunning = false;
            SessionSeed pendingInsets = this.pendingInsets;
            if (pendingInsets != null) {
                StateBox insetsState = this.insetsState;
                insetsState.imeAnimationSource.update(Constraints3.fromInsets(pendingInsets.impl.getInsets(8)));
                StateBox.update(insetsState, pendingInsets);
                this.pendingInsets = null;
            }
        }
    }
}
