// Stand-in for Animatable: animatable value.
package unnamed;

public class AnimatedValue {
}
