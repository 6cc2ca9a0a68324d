// Stand-in for Transition animation binding.
package unnamed;

public class AnimationBinding {
}
