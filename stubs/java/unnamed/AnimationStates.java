// Stand-in for AnimationState.copy helper (animation-core).
package unnamed;

public class AnimationStates {
}
