// Stand-in for the result of the snap fling's approach animation (AnimationResult).
package unnamed;

public class ee {
    // AnimationResult(endState, endReason): the remaining offset and the animation's state at the end.
    public final Object endState;
    public final AnimationState state;

    public ee(Object endState, AnimationState state) {
        this.endState = endState;
        this.state = state;
    }
}
