// Stand-in for Animatable<Float>.
package unnamed;

public class AnimatedFloat {
}
