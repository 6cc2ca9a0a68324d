// Stand-in for WindowInsetsAnimationCompat.Callback, seen with AnimationSession and a pair of
// bounds; the same session object is handed out for one animation.
package unnamed;

import java.util.List;
import java.util.WeakHashMap;

public abstract class AnimationCallback extends InsetsCallback {
    /**
     * Entries leave this map only when their key is garbage-collected, while the platform's proxy
     * callback removes an animation's wrapper in onEnd.
     */
    private final WeakHashMap<Object, AnimationSession> sessions = new WeakHashMap<>();

    public AnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }

    AnimationSession session(Object s) {
        if (s instanceof AnimationSession) {
            return (AnimationSession) s;
        }
        InsetsAnimationState state = (InsetsAnimationState) s;
        AnimationSession session = sessions.get(state);
        if (session == null) {
            session = new AnimationSession(state.impl);
            sessions.put(state, session);
        }
        return session;
    }

    public void onPrepare(AnimationSession animation) {
    }

    public ValuePair onStart(AnimationSession animation, ValuePair bounds) {
        return bounds;
    }

    public abstract SessionSeed onProgress(SessionSeed insets, List runningAnimations);

    public void onEnd(AnimationSession animation) {
    }

    @Override
    public final void onPrepare(InsetsAnimationState animation) {
        onPrepare(session(animation));
    }

    @Override
    public final ValueBox onStart(InsetsAnimationState animation, ValueBox bounds) {
        ValuePair r = onStart(session(animation), (ValuePair) bounds);
        return r instanceof ValueBox ? (ValueBox) r : new ValueBox(r.first, r.second);
    }

    @Override
    public final void onEnd(InsetsAnimationState animation) {
        onEnd(session(animation));
    }

}
