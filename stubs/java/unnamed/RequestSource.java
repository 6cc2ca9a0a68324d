// Stand-in for AnimationSpec (finite) for vectorized animations.
package unnamed;

public interface RequestSource {
}
