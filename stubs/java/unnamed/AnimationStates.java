// Stand-in for Compose animation AnimationState.copy for Float states.
package unnamed;

public final class AnimationStates {
    private AnimationStates() {}

    // copy(value, velocity, lastFrameTimeNanos, finishedTimeNanos, isRunning); mask bit 1 keeps the
    // velocity, 2 and 3 the times, 4 the running flag.
    public static AnimationState copy(AnimationState state, float value, float velocity, int mask) {
        ne v = (mask & 2) != 0 ? (ne) state.velocityRef : new ne(velocity);
        return new AnimationState(state.animationSpec, value, v, (mask & 4) != 0 ? state.lastFrameTimeNanos : Long.MIN_VALUE,
                (mask & 8) != 0 ? state.finishedTimeNanos : Long.MIN_VALUE, (mask & 16) != 0 && state.isRunning);
    }
}
