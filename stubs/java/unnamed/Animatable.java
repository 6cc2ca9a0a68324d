// Stand-in for Animatable(Float) factory (animation-core).
package unnamed;

public class Animatable {
}
